/*
 * Website202717's download listener: each download URL goes to the system.
 */
package com.mivorio.dev37130.app38210;

final class DownloadListener202717 extends ViewDownloadListener {
    DownloadListener202717(final Website202717 activity) {
        super(activity);
    }
}
