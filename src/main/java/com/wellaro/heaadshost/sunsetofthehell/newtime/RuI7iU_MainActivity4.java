/*
 * A menu screen with two rows: after inflating activity_main4, the contests row starts
 * RuI7iU_Contests and the about row starts Abouteleven. Each row uses an explicit intent with no
 * extras and does not finish this screen, so the screen stays on the back stack underneath the one
 * it opens.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens RuI7iU_Contests and Abouteleven, whose back presses return here.
 */
public class RuI7iU_MainActivity4 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        // Both lookups depend on setContentView having run first; otherwise they return null and
        // the listener calls throw.
        LinearLayout contests = findViewById(R.id.contests);
        contests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RuI7iU_MainActivity4.this, RuI7iU_Contests.class));
            }
        });

        LinearLayout about = findViewById(R.id.about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RuI7iU_MainActivity4.this, Abouteleven.class));
            }
        });
    }
}
