/*
 * Website202707's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202707DownloadListener extends ViewDownloadListener {
    Website202707DownloadListener(final Website202707 activity) {
        super(activity);
    }
}
