/*
 * Website202713's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202713DownloadListener extends ViewDownloadListener {
    Website202713DownloadListener(final Website202713 activity) {
        super(activity);
    }
}
