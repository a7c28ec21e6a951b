// Stand-in for the ahzy framework's QMUIRadiusImageView: QMUI's rounded image view under the framework's package.
package com.ahzy.base.widget

import android.content.Context
import android.util.AttributeSet

open class QMUIRadiusImageView(context: Context, attrs: AttributeSet?) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
