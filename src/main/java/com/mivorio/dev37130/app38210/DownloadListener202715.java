/*
 * Website202715's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class DownloadListener202715 extends ViewDownloadListener {
    DownloadListener202715(final Website202715 activity) {
        super(activity);
    }
}
