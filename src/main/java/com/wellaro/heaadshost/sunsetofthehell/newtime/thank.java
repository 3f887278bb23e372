package com.wellaro.heaadshost.sunsetofthehell.newtime;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the exit dialog leads to: a thank-you message.
 */
public class thank extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);
    }
}
