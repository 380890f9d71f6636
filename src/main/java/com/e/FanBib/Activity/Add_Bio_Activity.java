/*
 * Edits a user bio against a 140-character countdown, starting from the text in the "bio_text"
 * extra. Tapping add returns the current text under "bio" with result code 2. The close icon
 * finishes with no result set.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.e.FanBib.R;

public class Add_Bio_Activity extends AppCompatActivity {
    EditText et_bio;
    Context context = this;
    Button btn_add_bio;
    ImageView img_close;
    TextView tv_char;
    /**
     * Stays empty when no extra is passed, so the field starts blank.
     */
    String bio_text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__bio_);
        et_bio = findViewById(R.id.et_bio);
        btn_add_bio = findViewById(R.id.btn_add_bio);
        img_close = findViewById(R.id.img_close);
        tv_char = findViewById(R.id.tv_char);
        if (getIntent().getStringExtra("bio_text") != null) {
            bio_text = getIntent().getStringExtra("bio_text");
        }
        et_bio.setText(bio_text);
        btn_add_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("bio", et_bio.getText().toString());
                // The caller must check for result code 2, not RESULT_OK, to read the bio.
                setResult(2, data);
                finish();
            }
        });
        // Sets the counter once for pre-filled text, because setText ran before the watcher was
        // added; blank text leaves the layout's own counter text.
        if (!et_bio.getText().toString().equals("")) {
            int result = 140 - et_bio.getText().toString().length();
            tv_char.setText(result + " " + "Character left");
        }
        et_bio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts down from 140; for example 5 typed characters give "135 Character left".
                int result = 140 - s.length();
                tv_char.setText(result + " " + "Character left");
                // An empty field replaces the count just set with "140 limit".
                if (et_bio.getText().toString().equals("")) {
                    tv_char.setText("140 limit");
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
