/*
 * Inflates activity_main2 and makes its next row start RuI7iU_MainActivity4 with a plain explicit
 * intent, leaving this screen on the back stack because nothing here finishes it.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Start row's target. Its one row leads on to RuI7iU_MainActivity4.
 */
public class RuI7iU_MainActivity2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The lookup has to follow setContentView, or it returns null and setOnClickListener
        // throws.
        LinearLayout next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RuI7iU_MainActivity2.this, RuI7iU_MainActivity4.class));
            }
        });
    }
}
