package coop.nisc.android.core.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageButton
import android.widget.ImageView

import coop.nisc.android.core.R
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.pojo.utility.ConfigurationManager

/**
 * The co-op's primary colour, for views drawn in it.
 */
class UtilPrimaryColors {
    companion object {
        /**
         * The co-op's primary colour as "#RRGGBB": the one its details give, else the app's own.
         */
        fun getPrimaryColor(): String {
            val injector = SmartHubToothpick.getInjector()
            val coopColor = injector.getInstance(ConfigurationManager::class.java).coopDetail?.primaryColor
            if (!UtilString.isNullOrEmpty(coopColor)) {
                return coopColor!!
            }
            val appColor = injector.getInstance(Context::class.java).getColor(R.color.primary)
            return String.format("#%06X", appColor and 0xFFFFFF)
        }

        /**
         * Tints a one-colour (vector) image with the primary colour.
         */
        fun setSVGAsPrimaryColor(imageView: ImageView?) {
            imageView?.setColorFilter(Color.parseColor(getPrimaryColor()), PorterDuff.Mode.SRC_IN)
        }

        /**
         * Gives an image button the primary colour as its background.
         */
        fun setAsPrimaryImageButton(imageButton: ImageButton?) {
            imageButton?.setBackgroundColor(Color.parseColor(getPrimaryColor()))
        }
    }
}
