/*
 * Plays the video whose address is in the "video_url" extra, and finishes at once without one.
 * Playback starts right after the URI is set, with a MediaController for pause and seek.
 */
package com.ralsatec.official.floatdlg;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ScreenBaseActivity;

/**
 * Plays a game's preview video (extra "video_url") full screen; it closes when the video ends or
 * fails, or a tap outside the video.
 */
public class VideoActivity extends ScreenBaseActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("video_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.zzsdk_floatview_activity_video);
        findViewById(R.id.video_activity_container).setOnClickListener(v -> finish());
        videoView = findViewById(R.id.video_activity_video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(mp -> finish());
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // before the activity finishes.
        videoView.setOnErrorListener((mp, what, extra) -> {
            finish();
            return true;
        });
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
