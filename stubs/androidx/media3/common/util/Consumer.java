// Stand-in for media3's util Consumer (not served: media3-common here must still ship Bundleable).
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T t);
}
