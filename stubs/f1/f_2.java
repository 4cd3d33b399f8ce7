// Stand-in for an obfuscated Glide RequestOptions subtype (not served): plain RequestOptions behaviour.
package f1;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
}
