/*
 * Defines extra-key names for passing values between screens through intents. Each key is paired
 * with the integer or string values it may carry: cartoon face list types, cartoon work list
 * types, data statistics types and VIP entry sources.
 */
package app.constants

/**
 * Intent传递参数的键名和类型常量
 */
object IntentKeys {
    // 卡通脸相关
    const val intentCartoonFace = "intent_cartoon_face"
    const val intentCartoonFaceWorkEntity = "intent_cartoon_face_work_entity"
    const val intentCartoonFaceWork = "intent_cartoon_face_work"
    const val intentCartoonFaceListType = "intent_cartoon_face_list_type"
    /**
     * Type codes start at 1, so 0, the usual default for a missing int extra, matches none of
     * them.
     */
    const val faceListTypeOne = 1
    const val faceListTypeTwo = 2
    const val faceListTypeThree = 3
    
    // 卡通作品列表相关
    const val intentCartoonWorkListType = "intent_cartoon_work_list_type"
    const val workListTypeOne = 1
    const val workListTypeTwo = 2
    const val workListTypeThree = 3
    const val workListTypeFour = 4
    
    // 数据统计相关
    const val intentDataStatisticsType = "intent_data_statistics_type"
    const val dataStatisticsTypeOne = 1
    const val dataStatisticsTypeTwo = 2
    const val dataStatisticsTypeThree = 3
    const val dataStatisticsTypeFour = 4
    
    // VIP相关
    const val intentVipFrom = "intent_vip_from"
    const val mineSource = "mine"
    const val randomSource = "random"
    const val faceFinishSource = "face_finish"
    const val faceWorkSource = "face_work"
}
