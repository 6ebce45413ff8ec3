// Stand-in for Glide's DataFetcher.DataCallback, R8-renamed (not served).
package com.bumptech.glide.load.data;

public interface c_2 {
    void c(Exception exception);

    void f(Object data);
}
