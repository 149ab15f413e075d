// Stand-in for the ad SDK's redirect screen: shows the "url" argument in a plain text view (no
// view without it) and always holds back the back key while redirecting.
package com.appbrain.a;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

final class N1_2 extends A3 {
    N1_2(y3 host) {
        super(host);
    }

    @Override
    View b(Bundle arguments, Bundle savedInstanceState) {
        String url = arguments == null ? null : arguments.getString("url");
        if (url == null) {
            return null;
        }
        TextView text = new TextView(host.getActivity());
        text.setText(url);
        view = text;
        return view;
    }

    @Override
    boolean h() {
        return true;
    }
}
