/*
 * LinearLayout subclass that adds no behaviour of its own; its three constructors pass the
 * context, XML attributes and default style attribute straight to LinearLayout, so it can be built
 * in code or inflated from XML.
 */
package io.soltatro.assistant.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ServicePickerView extends LinearLayout {
	public ServicePickerView(Context context) {
		super(context);
	}

	public ServicePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ServicePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
