package coop.nisc.android.core.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coop.nisc.android.core.R
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick

/**
 * The app's primary colour, and images tinted with it.
 */
class UtilPrimaryColors {
    companion object {
        /**
         * The primary colour as "#RRGGBB", for Color.parseColor.
         */
        fun getPrimaryColor(): String {
            val context = SmartHubToothpick.getInjector().getInstance(Context::class.java)
            return String.format("#%06X", ContextCompat.getColor(context, R.color.primary) and 0xFFFFFF)
        }

        /**
         * Tints a one-colour (vector) image with the primary colour.
         */
        fun setSVGAsPrimaryColor(imageView: ImageView?) {
            imageView?.setColorFilter(Color.parseColor(getPrimaryColor()), PorterDuff.Mode.SRC_IN)
        }
    }
}
