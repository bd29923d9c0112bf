/*
 * Website202711's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class Website202711DownloadListener extends ViewDownloadListener {
    Website202711DownloadListener(final Website202711 activity) {
        super(activity);
    }
}
