package com.wellaro.heaadshost.sunsetofthehell.newtime;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page for the int extra "position": 4 Practice, 5 Cash and 6 Private come from
 * RuI7iU_Contests, 7 How to, 8 Rules and 9 Withdraw from Abouteleven.
 */
public class RuI7iU_Details extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // The page arrays start at position 4.
        int page = getIntent().getIntExtra("position", 0) - 4;
        TextView title = findViewById(R.id.title);
        title.setText(getResources().getStringArray(R.array.details_titles)[page]);
        TextView text = findViewById(R.id.text);
        text.setText(getResources().getStringArray(R.array.details_texts)[page]);
    }
}
