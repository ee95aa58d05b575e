/*
 * Runs the assistant's conversation screen. onCreate wires the list, the text input, the ad and
 * the view model's LiveData, and makes this activity the listener of the speech recognizer and
 * text-to-speech helpers. While onboarding is not done, OnboardingActivity is started for a
 * result, and the conversation starts only once that returns RESULT_OK; otherwise it starts at
 * once. The conversation begins when Soltatro reports it is initialised. After that, typed input,
 * recognized speech and picked questions all reach the view model through answer.
 */
package io.soltatro.assistant.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.tbruyelle.rxpermissions2.RxPermissions
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.android.activity.BaseMvvmDrawerActivity
import io.soltatro.assistant.android.view.SoltatroItemAnimator
import io.soltatro.assistant.billing.BillingActivity
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.answer.PermissionsAnswer
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.assistant.core.voice.HotwordService
import io.soltatro.assistant.core.voice.SpeechRecognitionHelper
import io.soltatro.assistant.core.voice.TextToSpeechHelper
import io.soltatro.assistant.databinding.ActivityMainBinding
import io.soltatro.assistant.event.IntentUiEvent
import io.soltatro.assistant.main.adapter.SoltatroAdapter
import io.soltatro.assistant.onboarding.OnboardingActivity
import io.soltatro.assistant.routines.RoutinesActivity
import io.soltatro.assistant.servicedetail.ServiceDetailActivity
import io.soltatro.assistant.servicemanager.ServicesActivty
import io.soltatro.assistant.settings.SettingsActivity
import io.reactivex.Single
import kotlin.reflect.KClass

/**
 * The conversation screen and launcher. A first start runs the onboarding before the conversation.
 */
class MainActivity : BaseMvvmDrawerActivity<ActivityMainBinding, MainActivityViewModel>(), MainActivityCallback,
        SpeechRecognitionHelper.SpeechRecognizerListener, TextToSpeechHelper.Listener {

    override val layoutId: Int = R.layout.activity_main
    override val viewModelClass: KClass<MainActivityViewModel> = MainActivityViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the layout this activity, so its expressions can call into it.
        binding.setView(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = SoltatroItemAnimator()
        // The adapter reads the view model's items directly and is also given the view model
        // itself.
        binding.recyclerView.adapter = SoltatroAdapter(viewModel.items, viewModel)
        // Only the send action with non-blank text is answered, after which the field is cleared.
        // The listener returns true for every action, so each one counts as handled.
        binding.editInput.setOnEditorActionListener { input, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && input.text.isNotBlank()) {
                viewModel.answer(input.text.toString())
                input.text = null
            }
            true
        }
        binding.adView.loadAd(AdRequest.Builder().build())

        // Both observers are tied to this activity's lifecycle.
        viewModel.scrollTo.observe(this, Observer { binding.recyclerView.scrollToPosition(it) })
        viewModel.latestAnswer.observe(this, Observer { onAnswer(it) })
        subscribe(IntentUiEvent::class) { startActivity(it.intent) }

        // Each helper keeps a single shared listener property, so the most recently created
        // MainActivity receives their callbacks.
        SpeechRecognitionHelper.listener = this
        TextToSpeechHelper.listener = this

        if (SoltatroPrefs.get().isOnboardingDone) {
            // The run counter grows only on a fresh start; a recreation with saved state does not
            // count as a run.
            if (savedInstanceState == null) {
                SoltatroPrefs.get().incrementRunCounter()
            }
            startConversation()
        } else {
            startActivityForResult(Intent(this, OnboardingActivity::class.java), REQ_ONBOARDING)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the intent that the ready callback of startConversation reads, so a
        // voice command delivered to a running activity is seen there too.
        setIntent(intent)
        if (intent.action == Intent.ACTION_VOICE_COMMAND) {
            startListening()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_ONBOARDING) {
            if (resultCode == Activity.RESULT_OK) {
                // The onboarding chose the languages, so the localized context and the voice helpers follow them.
                (application as App).initContext()
                SpeechRecognitionHelper.reset()
                TextToSpeechHelper.listener = this
                TextToSpeechHelper.reset()
                startConversation()
            } else {
                finish()
            }
        }
    }

    /**
     * Once the services are ready: listens at once when asked to (a voice command or the setting),
     * otherwise greets; then runs what was asked for before that.
     */
    private fun startConversation() {
        if (SoltatroPrefs.get().isHotwordEnabled) {
            HotwordService.startHotwordService(this)
        }
        // The observer stays registered for the activity's lifecycle and acts on each delivery of
        // true.
        Soltatro.initialised.observe(this, Observer { ready ->
            if (ready) {
                // A greeting arriving after listening started would show the idle state.
                if (intent.action == Intent.ACTION_VOICE_COMMAND || SoltatroPrefs.get().isAutoListenOnStartEnabled) {
                    startListening()
                } else {
                    Soltatro.requestWelcomeMessage()
                }
                // The pending question runs after the listen-or-greet choice, whichever branch was
                // taken.
                viewModel.executePendingQuestion()
            }
        })
    }

    private fun onAnswer(answer: Answer) {
        // An answer may carry an intent that is launched right away.
        answer.autoRun?.let { startActivity(it) }
        if (answer is PermissionsAnswer) {
            // Asks for the permissions the answer names. Once they are granted the last question
            // is asked again; a refusal does nothing more.
            RxPermissions(this).request(*answer.permissions).subscribe { granted ->
                if (granted) {
                    Soltatro.repeatLastQuestion()
                }
            }
        }
    }

    override fun startListening() {
        // Listening needs the microphone permission, and on refusal nothing happens. On grant,
        // speech output is muted before the view model starts listening.
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
            if (granted) {
                TextToSpeechHelper.mute()
                viewModel.startListening()
            }
        }
    }

    override fun drawerToggle() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun showCurrentServiceDetails() {
        // Does nothing when no service is current.
        val meta = Soltatro.currentService.get() ?: return
        startActivity(Intent(this, ServiceDetailActivity::class.java)
                .putExtra(ServiceDetailActivity.ARG_SERVICE_ID, meta.serviceId)
                .putExtra(ServiceDetailActivity.ARG_SERVICE_NAME, meta.name)
                .putExtra(ServiceDetailActivity.ARG_SERVICE_TYPE, meta.type)
                .putExtra(ServiceDetailActivity.ARG_PACKAGE_NAME, meta.packageName))
    }

    override fun showCurrentServiceSettings() {
        // Nothing opens when no instance is returned for the current service.
        Soltatro.serviceHub.getServiceInstance(Soltatro.currentService.get())?.showSettings(this)
    }

    override fun showHistory() {
        pickQuestion(Soltatro.history)
    }

    override fun showFavourites() {
        pickQuestion(Soltatro.favourites)
    }

    /**
     * Lists the stored questions; the picked one is asked again.
     */
    private fun pickQuestion(questions: Single<List<String>>) {
        // The picked index maps back into the same list, so the chosen string is answered as if it
        // had been typed.
        RxUtil.applySchedulers(questions).subscribe { list ->
            AlertDialog.Builder(this)
                    .setItems(list.toTypedArray()) { _, which -> viewModel.answer(list[which]) }
                    .show()
        }
    }

    override fun getDefaultNavigationItemId(): Int = 0

    /**
     * Ids without a branch are ignored; the history item opens the same picker as showHistory.
     */
    override fun onNavigationItemSelected(itemId: Int) {
        when (itemId) {
            R.id.navServices -> startActivity(Intent(this, ServicesActivty::class.java))
            R.id.navSettings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.navBilling -> startActivity(Intent(this, BillingActivity::class.java))
            R.id.navRoutines -> startActivity(Intent(this, RoutinesActivity::class.java))
            R.id.navHistory -> showHistory()
        }
    }

    override fun onSpeechRecognized(text: String) {
        // Recognized speech takes the same path as typed input.
        viewModel.answer(text)
    }

    override fun onSpeechRecognizerError() {
        viewModel.onSpeechRecognizerError()
    }

    override fun onTtsDone(utteranceId: String?) {
        // An answer that asks for more is followed by listening once its last chunk is spoken.
        if (utteranceId == viewModel.listenAfterUtteranceId) {
            // The TTS callback is not assumed to arrive on the main thread, so listening, which
            // requests a permission, is started from the UI thread.
            runOnUiThread { startListening() }
        }
    }

    /**
     * These text-to-speech events need no action on this screen.
     */
    override fun onNoTts() {}

    override fun onTtsInit() {}

    override fun onTtsStart(utteranceId: String?) {}

    companion object {
        /**
         * Request code that ties the onboarding result to onActivityResult.
         */
        private const val REQ_ONBOARDING = 1
    }
}
