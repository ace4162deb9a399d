/*
 * Callback pair for a JSON post: the raw answer, or an error message.
 */
package com.welbedex.shinephone.listener;

/**
 * The answer of a JSON post.
 */
public interface PostJsonListener {
    void success(String json);

    void error(String msg);
}
