/*
 * Website202706's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202706DownloadListener extends ViewDownloadListener {
    Website202706DownloadListener(final Website202706 activity) {
        super(activity);
    }
}
