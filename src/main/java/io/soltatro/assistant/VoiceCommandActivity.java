/*
 * An activity that shows the activity_voice_command layout and pops a short toast each time it is
 * created.
 */
package io.soltatro.assistant;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class VoiceCommandActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_command);
        Toast.makeText(this, "WORKS", Toast.LENGTH_SHORT).show();
    }
}
