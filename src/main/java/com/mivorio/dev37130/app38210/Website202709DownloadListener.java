/*
 * Website202709's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202709DownloadListener extends ViewDownloadListener {
    Website202709DownloadListener(final Website202709 activity) {
        super(activity);
    }
}
