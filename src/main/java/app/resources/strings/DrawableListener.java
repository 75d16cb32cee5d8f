/*
 * Two callbacks, each taking the DrawableRequest; the second also receives a LoadDetails value.
 */
package app.resources.strings;

import app.loading.LoadDetails;
import app.resources.strings.loading.DrawableRequest;

public interface DrawableListener {
        void onLoaded(DrawableRequest request);
        void onLoadedDetailed(DrawableRequest request, LoadDetails details);


}
