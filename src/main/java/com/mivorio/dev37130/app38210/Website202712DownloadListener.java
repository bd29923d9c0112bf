/*
 * Website202712's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202712DownloadListener extends ViewDownloadListener {
    Website202712DownloadListener(final Website202712 activity) {
        super(activity);
    }
}
