/*
 * Website202718's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class DownloadListener202718 extends ViewDownloadListener {
    DownloadListener202718(final Website202718 activity) {
        super(activity);
    }
}
