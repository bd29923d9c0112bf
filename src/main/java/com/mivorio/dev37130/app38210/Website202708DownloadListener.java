/*
 * Website202708's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202708DownloadListener extends ViewDownloadListener {
    Website202708DownloadListener(final Website202708 activity) {
        super(activity);
    }
}
