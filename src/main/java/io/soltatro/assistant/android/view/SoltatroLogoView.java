/*
 * Animated logo built from four stacked image layers, inflated from R.layout.logo and restarted
 * with staggered animations to show idle, listening, thinking or error. Every constructor runs
 * initViews, which fills the images array and then starts the idle animation. The state field lets
 * setListening and setThinking switch to each other without restarting the animation. The two Old
 * methods animate only half of the layers and leave state unchanged.
 */
package io.soltatro.assistant.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.soltatro.assistant.R;

public class SoltatroLogoView extends FrameLayout {

	public SoltatroLogoView(Context context) {
		super(context);
		initViews();
	}

	public SoltatroLogoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public SoltatroLogoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * Filled by initViews. Indexes 0 to 3 are the layers that every state method walks.
	 */
	ImageView[] images = new ImageView[4];
	// 0: idle
	// 1: listening
	// 2: thinking
	// 3: error
	int state = 0;

	/**
	 * The logo layout's first child must be a FrameLayout with at least four ImageView children;
	 * otherwise the cast fails, or a null entry breaks the later loops.
	 */
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.logo, this);

		// Get logo views
		FrameLayout viewGroup = (FrameLayout) this.getChildAt(0);

		for (int i = 0; i < 4; i++){
			images[i] = (ImageView)viewGroup.getChildAt(i);
		}

		// Every new view therefore starts in state 0 with the idle animation running.
		setIdle();
	}

	public void setIdle() {
		state = 0;

		Animation[] anims = new Animation[4];
		for (int i = 0; i < anims.length; i ++) {
			anims[i] = AnimationUtils.loadAnimation(this.getContext(), R.anim.logo_fade_out_fade_in);
			// Offsets grow by 100 ms per layer, so the layers start at 100, 200, 300 and 400 ms
			// and the fade ripples across the logo.
			anims[i].setStartOffset((i + 1) * 100);

			// Visibility is restored because showError may have hidden layers 0, 2 and 3.
			images[i].setVisibility(VISIBLE);
			images[i].startAnimation(anims[i]);
		}
	}

	/**
	 * Animates only layers 0 and 1 and stops layers 2 and 3.
	 */
	public void setListeningOld() {
		Animation[] anims = new Animation[4];
		for (int i = 0; i < anims.length; i ++) {
			if (i < 2) {
				anims[i] = AnimationUtils.loadAnimation(this.getContext(), R.anim.logo_listening);
				anims[i].setStartOffset((i + 1) * 30);

				images[i].setVisibility(VISIBLE);
				images[i].clearAnimation(); //TODO necessary?? it looks weird
				images[i].startAnimation(anims[i]);
			} else {
				images[i].setVisibility(VISIBLE);
				images[i].clearAnimation();
			}
		}
	}

	public void setListening() {
		// Coming from listening or thinking, only the state changes and the animation already
		// playing continues. Coming from idle or error, all four layers restart.
		if (state == 1 || state == 2) {
			state = 1;
			return;
		}
		state = 1;

		Animation[] anims = new Animation[4];
		for (int i = 0; i < anims.length; i ++) {
			anims[i] = AnimationUtils.loadAnimation(this.getContext(), R.anim.logo_listening);
			// Offsets step by 30 ms per layer: 30, 60, 90 and 120 ms.
			anims[i].setStartOffset((i + 1) * 30);

			images[i].setVisibility(VISIBLE);
			images[i].clearAnimation(); //TODO necessary?? it looks weird
			images[i].startAnimation(anims[i]);
		}

	}

	public void setThinking() {
		if (state == 1 || state == 2) {
			state = 2;
			return;
		}
		state = 2;

		Animation[] anims = new Animation[4];
		for (int i = 0; i < anims.length; i ++) {
			anims[i] = AnimationUtils.loadAnimation(this.getContext(), R.anim.logo_listening);
			anims[i].setStartOffset((i + 1) * 30);

			images[i].setVisibility(VISIBLE);
			images[i].clearAnimation(); //TODO necessary?? it looks weird
			images[i].startAnimation(anims[i]);
		}
	}

	/**
	 * Animates only layers 2 and 3 and stops layers 0 and 1.
	 */
	public void setThinkingOld() {
		Animation[] anims = new Animation[4];
		for (int i = 0; i < anims.length; i ++) {
			if (i > 1) {
				anims[i] = AnimationUtils.loadAnimation(this.getContext(), R.anim.logo_listening);
				anims[i].setStartOffset((i + 1) * 30);

				images[i].setVisibility(VISIBLE);
				images[i].clearAnimation();
				images[i].startAnimation(anims[i]);
			} else {
				images[i].setVisibility(VISIBLE);
				images[i].clearAnimation();
			}
		}
	}

	public void showError() {
		state = 3;

		stopAnimation();
		// Layer 1 stays visible, now static, as the error image.
		images[0].setVisibility(GONE);
		images[2].setVisibility(GONE);
		images[3].setVisibility(GONE);
	}

	/**
	 * Leaves state and visibility as they are.
	 */
	public void stopAnimation() {
		for (int i = 0; i < images.length; i ++) {
			images[i].clearAnimation();
		}
	}
}
