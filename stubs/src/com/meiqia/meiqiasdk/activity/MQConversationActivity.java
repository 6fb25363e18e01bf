// Stand-in for the Meiqia customer-service SDK (com.meiqia.meiqiasdk): its chat screen, with no chat service behind it.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.Map;

/** Says who would be chatting and that the customer service cannot be reached here. */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object info = getIntent().getSerializableExtra(MQIntentBuilder.CLIENT_INFO);
        String name = info instanceof Map ? String.valueOf(((Map<?, ?>) info).get("name")) : null;
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText((name != null ? name + "：" : "") + "在线客服暂时无法连接");
        setContentView(text);
    }
}
