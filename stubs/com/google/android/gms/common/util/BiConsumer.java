// Stand-in for Google Play services' BiConsumer type, which a merged lambda class names.
package com.google.android.gms.common.util;

public interface BiConsumer {
}
