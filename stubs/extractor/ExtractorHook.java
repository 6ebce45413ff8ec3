// Stand-in for a media-source hook interface (MediaExtractor/MetadataRetriever data source; not served).
package extractor;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface ExtractorHook {
    void initExtractor(MediaExtractor extractor, Object source) throws IOException;

    void initRetriever(MediaMetadataRetriever retriever, Object source);
}
