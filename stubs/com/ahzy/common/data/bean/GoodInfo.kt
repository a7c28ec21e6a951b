// Stand-in for the ahzy framework's GoodInfo: an item offered for purchase; the app only wraps it (GoodInfoWrap) and reads none of its fields.
package com.ahzy.common.data.bean

class GoodInfo
