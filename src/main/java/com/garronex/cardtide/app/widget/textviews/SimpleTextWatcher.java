/*
 * Every callback body is empty, so any callback a subclass does not override does nothing when the
 * watched text changes.
 */
package com.garronex.cardtide.app.widget.textviews;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，使用时只重写需要的回调。
 * 用 Java 编写：Kotlin 子类重写时参数可写作可空或非空类型。
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
