/*
 * Draws the activity's window decor view into an ARGB bitmap of the same size and writes it as a
 * full-quality PNG under target/screens, returning that file.
 */
package com.valsaria.liuliang

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

/** Writes what an activity shows to target/screens/<name>.png (tests run with GraphicsMode NATIVE). */
object Screenshots {
    fun save(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        // Creates target/screens if it does not exist yet.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
