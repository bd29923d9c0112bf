/*
 * Website202714's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202714DownloadListener extends ViewDownloadListener {
    Website202714DownloadListener(final Website202714 activity) {
        super(activity);
    }
}
