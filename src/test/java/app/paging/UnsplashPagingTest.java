/*
 * Drives the Unsplash paged and search data sources against a local StandInServer, whose address
 * reaches the code through the unsplash.url system property. Each test starts the server first,
 * then clears the property and stops the server afterwards. The two callbacks collect every
 * delivered photo into one list and record the key for the next page. A test loads the first page,
 * then feeds the last key back through loadAfter until the key comes back null.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.PageKeyedDataSource;

import app.unsplash.UnsplashPhoto;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UnsplashPagingTest {
    private final StandInServer server;
    /**
     * Holds photos from every page in delivery order. nextKey holds the key the last callback
     * reported and becomes null once the last page is reached.
     */
    private final List<UnsplashPhoto> loaded = new ArrayList<>();
    private Integer nextKey;

    public UnsplashPagingTest() throws Exception {
        server = new StandInServer();
    }

    @Before
    public void start() {
        System.setProperty("unsplash.url", server.start());
    }

    @After
    public void stop() {
        System.clearProperty("unsplash.url");
        server.stop();
    }

    private final PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> first = new PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto>() {
        @Override
        public void onResult(List<UnsplashPhoto> data, int position, int totalCount, Integer previousPageKey, Integer nextPageKey) {
            // The positional overload drops its position and total and delegates, so both forms
            // share one set of checks.
            onResult(data, previousPageKey, nextPageKey);
        }

        @Override
        public void onResult(List<UnsplashPhoto> data, Integer previousPageKey, Integer nextPageKey) {
            // A first page never has a previous key.
            assertNull(previousPageKey);
            loaded.addAll(data);
            nextKey = nextPageKey;
        }
    };

    private final PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> next = new PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto>() {
        @Override
        public void onResult(List<UnsplashPhoto> data, Integer adjacentPageKey) {
            loaded.addAll(data);
            nextKey = adjacentPageKey;
        }
    };

    @Test
    public void theCollectionLoadsPageAfterPageUpToItsTotal() {
        PageDataSourceFactory factory = new PageDataSourceFactory(new EndpointHolder().endpoints);
        PageDataSource source = (PageDataSource) factory.create();
        // Pages hold ten photos each. The first load reports next key 2 and a totalCount of 3,
        // matching 30 photos in all at 10 a page.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(10, false), first);
        assertEquals(10, loaded.size());
        assertEquals(Integer.valueOf(2), nextKey);
        assertEquals(Integer.valueOf(3), source.totalCount);
        assertEquals("photo-1", loaded.get(0).id);
        assertEquals("2024-01-01T08:00:00Z", loaded.get(0).createdAt);

        source.loadAfter(new PageKeyedDataSource.LoadParams<>(2, 10), next);
        assertEquals(Integer.valueOf(3), nextKey);
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(3, 10), next);
        assertNull(nextKey);
        assertEquals(30, loaded.size());
        assertEquals("photo-30", loaded.get(29).id);
        // Idling the main looper lets a state update posted there arrive before networkState is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkState.LOADED, source.networkState.getValue());
        // The factory exposes the source it created through sourceLiveData.
        assertEquals(source, factory.sourceLiveData.getValue());
    }

    @Test
    public void aSearchLoadsItsPagesAndStopsAtItsTotal() {
        SearchDataSource source = (SearchDataSource) new SearchDataSourceFactory(new EndpointHolder().endpoints, "rain").create();
        // The search for rain uses pages of 2. Two pages make up its whole result, so the second
        // loadAfter reports no next key.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(2, false), first);
        assertEquals(2, loaded.size());
        assertEquals(Integer.valueOf(2), nextKey);

        source.loadAfter(new PageKeyedDataSource.LoadParams<>(2, 2), next);
        assertNull(nextKey);
        assertEquals(4, loaded.size());
        assertEquals("rain over the hills", loaded.get(3).description);
    }

    @Test
    public void aFailedPageIsAnError() {
        // Overrides the property set in start with a loopback address on port 9, where nothing is
        // expected to answer; stop still clears it.
        System.setProperty("unsplash.url", "http://127.0.0.1:9/");
        PageDataSource source = (PageDataSource) new PageDataSourceFactory(new EndpointHolder().endpoints).create();
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(10, false), first);
        shadowOf(Looper.getMainLooper()).idle();
        // Status 3 is what the test expects from the source after the failed request, and no
        // photos reach the callback.
        assertEquals(3, source.networkState.getValue().status);
        assertEquals(0, loaded.size());
    }
}
