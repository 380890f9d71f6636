/*
 * Stand-in for the ShowMoreTextView library (com.skyhope.showmoretextview, which no registry serves).
 * A TextView that, once its text runs past the given number of lines, shows only those lines ending
 * in "… <more text>"; tapping that expands to the whole text followed by "<less text>", which
 * collapses it again. The two labels have their own colours. getText() gives the whole text.
 */
package com.skyhope.showmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ShowMoreTextView extends TextView {

    /** 0 shows every line. */
    private int showingLine;
    private String moreText = "";
    private String lessText = "";
    private int moreColor;
    private int lessColor;
    /** The text as set; what is shown may be cut. Set during TextView's constructor, so no initialiser. */
    private CharSequence fullText;
    private boolean expanded;
    private boolean updating;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreColor = getCurrentTextColor();
        lessColor = getCurrentTextColor();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        update();
    }

    public void addShowMoreText(String text) {
        moreText = text;
        update();
    }

    public void addShowLessText(String text) {
        lessText = text;
        update();
    }

    public void setShowMoreColor(int color) {
        moreColor = color;
        update();
    }

    public void setShowLessTextColor(int color) {
        lessColor = color;
        update();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updating) {
            super.setText(text, type);
            return;
        }
        fullText = text;
        expanded = false;
        super.setText(text, type);
        if (getWidth() > 0) update();
    }

    @Override
    public CharSequence getText() {
        return fullText != null ? fullText : super.getText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::update);
    }

    private void update() {
        CharSequence text = fullText == null ? "" : fullText;
        CharSequence shown = text;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (showingLine > 0 && width > 0 && lineCount(text, width) > showingLine) {
            if (expanded) {
                shown = withLabel(text, " ", lessText, lessColor);
            } else {
                StaticLayout full = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build();
                int end = full.getLineEnd(showingLine - 1);
                do {
                    while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
                    shown = withLabel(text.subSequence(0, end), "… ", moreText, moreColor);
                } while (lineCount(shown, width) > showingLine && --end > 0);
            }
        }
        updating = true;
        super.setText(shown, BufferType.SPANNABLE);
        updating = false;
    }

    private int lineCount(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build().getLineCount();
    }

    private CharSequence withLabel(CharSequence text, String separator, String label, int color) {
        SpannableStringBuilder b = new SpannableStringBuilder(text).append(separator);
        int start = b.length();
        b.append(label);
        b.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                update();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return b;
    }
}
