// Stand-in replacement of the unserved zxing scan library (com.yzq.zxinglibrary; written from this
// project's callers):
// the scan screen. The camera is a device that is not here, so this plain stand-in takes the
// code's text in a text field instead; "确定" returns it under Constant.CODED_CONTENT with
// RESULT_OK, as a scan would, with a beep and a short vibration when the config asks for them.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    private EditText codeView;
    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        if (config == null) config = new ZxingConfig();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        codeView = new EditText(this);
        codeView.setHint("扫描内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> deliver(codeView.getText().toString()));
        root.addView(codeView);
        root.addView(ok);
        setContentView(root);
    }

    private void deliver(String content) {
        if (content.isEmpty()) return;
        if (config.isPlayBeep()) {
            new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (config.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200);
        }
        setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, content));
        finish();
    }
}
