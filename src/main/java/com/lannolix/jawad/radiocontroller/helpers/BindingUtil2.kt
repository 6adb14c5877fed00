/*
 * Data binding adapters that let layout XML set a splash welcome page's title and icon from its
 * SplashWelcomeEntity, and set the count on a NotificationBadge. A layout names an attribute such
 * as splashWelcomeTitle, and the binding library calls the matching static method with the view
 * and the bound value. The title and icon adapters switch on the same seven SplashWelcomeEnum
 * cases, so a page added to one mapping needs a branch in the other as well.
 */
package com.lannolix.jawad.radiocontroller.helpers

import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity
import com.lannolix.jawad.radiocontroller.enums.SplashWelcomeEnum
import com.lannolix.jawad.radiocontroller.views.NotificationBadge

class BindingUtil2 {

    companion object {

        @JvmStatic
        @BindingAdapter("splashWelcomeTitle")
        fun splashWelcomeTitle(textView: TextView, splashWelcomeEntity: SplashWelcomeEntity)
        {
            try {

                // Radio is the starting value, so a value that matches no branch below still shows
                // a title.
                var stringId = R.string.Radio

                when (splashWelcomeEntity.splashWelcomeEnum) {
                    SplashWelcomeEnum.RADIO -> stringId = R.string.Radio
                    SplashWelcomeEnum.RECORD -> stringId = R.string.RecordRadioChannels
                    SplashWelcomeEnum.CLIPPING_RECORDS -> stringId = R.string.ClippingRecordedChannels
                    SplashWelcomeEnum.FAVORITE_LIST -> stringId = R.string.FavoriteList
                    SplashWelcomeEnum.NOTIFIER -> stringId = R.string.PlayChannelAtSpecificTime
                    SplashWelcomeEnum.SETTINGS -> stringId = R.string.Settings
                    SplashWelcomeEnum.ENJOY -> stringId = R.string.EnjoryWithUs
                }
                // Any exception in this block is swallowed, and the view keeps whatever text it
                // already had.
                textView.setText(stringId)
            }catch (ex: Exception){}
        }

        @JvmStatic
        @BindingAdapter("splashWelcomeIcon")
        fun splashWelcomeImageView(imageView: ImageView, splashWelcomeEntity: SplashWelcomeEntity)
        {
            try {

                // The radio icon is the starting value here too, matching the title's Radio text.
                var icon = R.drawable.ic_radio_white_24dp
                when (splashWelcomeEntity.splashWelcomeEnum) {
                    SplashWelcomeEnum.RADIO -> icon = R.drawable.ic_radio_white_24dp
                    SplashWelcomeEnum.RECORD -> icon = R.drawable.ic_audio_track_white_24dp
                    SplashWelcomeEnum.CLIPPING_RECORDS -> icon = R.drawable.ic_content_cut_white_24dp
                    SplashWelcomeEnum.FAVORITE_LIST -> icon = R.drawable.ic_favorite_border_white_24dp
                    SplashWelcomeEnum.NOTIFIER -> icon = R.drawable.ic_alarm_white_24dp
                    SplashWelcomeEnum.SETTINGS -> icon = R.drawable.ic_settings_white_24dp
                    SplashWelcomeEnum.ENJOY -> icon = R.drawable.ic_sentiment_satisfied_white_24dp
                }

                imageView.setImageResource(icon)
            }catch (ex: Exception){}
        }

        @JvmStatic
        @BindingAdapter("splashWelcomeBrief")
        fun splashWelcomeBrief(textView: TextView, splashWelcomeEntity: SplashWelcomeEntity)
        {
            // No brief text is bound.
        }

        @JvmStatic
        @BindingAdapter("notificationBadgeText")
        fun notificationBadgeText(view: NotificationBadge, count: String) {

            try{
                // Handler() uses the calling thread's Looper, and binding runs on the main thread.
                // The text is set 200 ms later, and updates bound in quick succession are applied
                // in the order they were posted.
                Handler().postDelayed({ view.setText(count, true) }, 200)

            }catch (ex: Exception){}
        }
    }
}
