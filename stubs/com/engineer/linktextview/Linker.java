package com.engineer.linktextview;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.engineer.linktextview.internal.OnLinkClickListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for LinkTextView's Linker (library not served): makes every occurrence of the link texts clickable in a TextView. */
public class Linker {

    public static class Builder {
        private String content;
        private TextView textView;
        private String[] links = new String[0];
        private int linkColor;
        private final List<OnLinkClickListener> listeners = new ArrayList<>();

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder textView(TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder links(String[] links) {
            this.links = links != null ? links : new String[0];
            return this;
        }

        public Builder linkColor(int linkColor) {
            this.linkColor = linkColor;
            return this;
        }

        public Builder addOnLinkClickListener(OnLinkClickListener listener) {
            listeners.add(listener);
            return this;
        }

        /** Without content the text view's own text is linked. */
        public void apply() {
            if (textView == null) {
                return;
            }
            String text = TextUtils.isEmpty(content) ? String.valueOf(textView.getText()) : content;
            SpannableString spannable = new SpannableString(text);
            for (final String link : links) {
                if (TextUtils.isEmpty(link)) {
                    continue;
                }
                for (int start = text.indexOf(link); start >= 0; start = text.indexOf(link, start + link.length())) {
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            for (OnLinkClickListener listener : listeners) {
                                listener.onClick(widget, link);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(linkColor);
                            ds.setUnderlineText(false);
                        }
                    }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
