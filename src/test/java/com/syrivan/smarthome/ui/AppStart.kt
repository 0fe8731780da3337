package com.syrivan.smarthome.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

/**
 * The program's start, run by hand (README): the stand-ins with the user demo/demo, App and AcMain
 * under Robolectric; prints each screen's texts and saves it as target/start-*.png. Not a test:
 * surefire's default pattern leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : RunningApp() {

    @Test
    fun start() {
        servers.cloud.addUser("demo", "demo", firstName = "Demo")
        show("login", launch())
        signIn("demo", "demo")
        show("main", launch())
    }

    private fun show(name: String, activity: AcMain) {
        repeat(50) { idle(); Thread.sleep(20) }
        val root = activity.window.decorView
        println("== $name: ${activity.navController.currentDestination?.displayName}")
        activity.screenTexts().forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
