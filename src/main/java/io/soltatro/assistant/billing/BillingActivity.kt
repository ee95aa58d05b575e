/*
 * Purchase screen. It mutes speech and then announces a billing note. When the view model
 * publishes a BuyEvent, it launches the store purchase flow. On BuySuccessEvent it speaks a
 * success message and closes.
 */
package io.soltatro.assistant.billing

import android.os.Bundle
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.core.voice.TextToSpeechHelper
import io.soltatro.assistant.databinding.ActivityBillingBinding

class BillingActivity : MvvmActivity<ActivityBillingBinding, BillingVM>() {

    override val layoutId = R.layout.activity_billing

    override val viewModelClass = BillingVM::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This activity is passed as the host, so the store purchase dialog opens over this
        // screen.
        subscribe(BuyEvent::class) {
            // launch purchase flow
            BillingHelper.initiatePurchaseFlow(this, it.sku)
        }

        subscribe(BuySuccessEvent::class) {
            TextToSpeechHelper.speak(getString(R.string.billing_success))
            finish()
        }

        TextToSpeechHelper.mute()
        TextToSpeechHelper.speak(getString(R.string.billing_note))
    }
}
