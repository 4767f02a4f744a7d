/*
 * Callable that runs one of three tasks, chosen by a, with b, c and d read differently for each.
 * Task 0 loads a Lottie composition from a URL: it reads the file cache first, falls back to the
 * network, and stores a success in the in-memory cache. Task 1 parses a composition from an app
 * asset. Any other a submits c to the delegate of executor b and completes Completer d with c's
 * result or exception. Tasks 0 and 1 report failures inside the LottieResult instead of throwing.
 */
package l7;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;
import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class b_2 implements Callable {
   public final Object b;
   public final Object c;
   public final Object d;
   public final int a;

   public b_2(Object first, Object second, Object third, int id) {
      this.a = id;
      this.b = first;
      this.c = second;
      this.d = third;
   }

   @Override
   public final Object call() {
      // a selects which task this instance runs
      switch (this.a) {
         case 0: {
            Context context = (Context) this.b;
            String url = (String) this.c;
            String cacheKey = (String) this.d;
            // Double-checked locking: the static field is read again inside the lock, so only one
            // thread creates the fetcher, and the nested block does the same for the cache.
            NetworkFetcher networkFetcher = com.airbnb.lottie.L.networkFetcher;
            // Lazily create the shared network fetcher and its cache
            if (networkFetcher == null) {
               synchronized (NetworkFetcher.class) {
                  networkFetcher = com.airbnb.lottie.L.networkFetcher;
                  if (networkFetcher == null) {
                     Context applicationContext = context.getApplicationContext();
                     NetworkCache networkCache = com.airbnb.lottie.L.networkCache;
                     if (networkCache == null) {
                        synchronized (NetworkCache.class) {
                           networkCache = com.airbnb.lottie.L.networkCache;
                           if (networkCache == null) {
                              // The directory is given through a supplier, so the app's cache
                              // folder is resolved only when the cache first needs it.
                              networkCache = new NetworkCache(() -> new File(applicationContext.getCacheDir(), "lottie_network_cache"));
                              com.airbnb.lottie.L.networkCache = networkCache;
                           }
                        }
                     }
                     networkFetcher = new NetworkFetcher(networkCache, new DefaultLottieNetworkFetcher());
                     com.airbnb.lottie.L.networkFetcher = networkFetcher;
                  }
               }
            }

            FileExtension zip = FileExtension.ZIP;
            LottieFetchResult fetchResult = null;
            LottieComposition composition = null;
            // Try a composition stored in the file cache first
            if (cacheKey != null) {
               NetworkCache cache = networkFetcher.networkCache;
               Pair cacheEntry = null;
               try {
                  // A JSON file takes priority over a ZIP file for the same URL; when neither
                  // exists, the lookup misses.
                  File file = new File(cache.parentDir(), NetworkCache.filenameForUrl(url, FileExtension.JSON, false));
                  if (!file.exists()) {
                     file = new File(cache.parentDir(), NetworkCache.filenameForUrl(url, zip, false));
                     if (!file.exists()) {
                        file = null;
                     }
                  }

                  if (file != null) {
                     FileInputStream stream = new FileInputStream(file);
                     FileExtension fileExtension = file.getAbsolutePath().endsWith(".zip") ? zip : FileExtension.JSON;
                     file.getAbsolutePath();
                     Logger.debug("Cache hit for " + url + " at " + file.getAbsolutePath());
                     cacheEntry = new Pair<>(fileExtension, stream);
                  }
               } catch (FileNotFoundException e) {
                  cacheEntry = null;
               }

               if (cacheEntry != null) {
                  FileExtension fileExtension = (FileExtension) cacheEntry.first;
                  InputStream stream = (InputStream) cacheEntry.second;
                  LottieResult cachedResult = fileExtension == zip
                        ? LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(stream), url)
                        : LottieCompositionFactory.fromJsonInputStreamSync(stream, url);
                  // A cached file that fails to parse leaves composition null, so the animation is
                  // fetched again from the network.
                  if (cachedResult.getValue() != null) {
                     composition = (LottieComposition) cachedResult.getValue();
                  }
               }
            }

            LottieResult lottieResult;
            if (composition == null) {
               Logger.debug("Animation for " + url + " not found in cache. Fetching from network.");
               Logger.debug("Fetching " + url);

               try {
                  fetchResult = new DefaultLottieNetworkFetcher().fetchSync(url);
                  HttpURLConnection connection = fetchResult.a;
                  boolean successful = false;
                  try {
                     // Integer division keeps the status class: 204 / 100 = 2 counts as success,
                     // and 304 / 100 = 3 does not.
                     if (connection.getResponseCode() / 100 == 2) {
                        successful = true;
                     }
                  } catch (IOException e) {
                  }

                  if (successful) {
                     lottieResult = networkFetcher.a(url, connection.getInputStream(), connection.getContentType(), cacheKey);
                     Logger.debug("Completed fetch from network. Success: " + (lottieResult.getValue() != null));
                  } else {
                     lottieResult = new LottieResult(new IllegalArgumentException(fetchResult.c()));
                  }
               } catch (Exception e) {
                  // Any failure during the fetch becomes an error result instead of propagating to
                  // the caller.
                  lottieResult = new LottieResult(e);
               } finally {
                  if (fetchResult != null) {
                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        // The fetch result is closed on every path; an IOException from close is
                        // only logged.
                        fetchResult.close();
                     } catch (IOException e) {
                        Logger.warning("LottieFetchResult close failed ", e);
                     }
                  }
               }
            } else {
               lottieResult = new LottieResult(composition);
            }

            // A composition from either the file cache or the network is stored in the shared
            // in-memory cache under cacheKey; a failed result is never stored.
            if (cacheKey != null) {
               Object value = lottieResult.getValue();
               if (value != null) {
                  LottieCompositionCache compositionCache = LottieCompositionCache.getInstance();
                  compositionCache.put(cacheKey, (LottieComposition) value);
               }
            }

            return lottieResult;
         }
         case 1: {
            Context context = (Context) this.b;
            String fileName = (String) this.c;
            String cacheKey = (String) this.d;

            try {
               LottieResult result;
               // Names ending in .zip or .lottie are read as ZIP archives, so "anim.lottie" takes
               // the ZIP path and "anim.json" the JSON path.
               if (!fileName.endsWith(".zip") && !fileName.endsWith(".lottie")) {
                  result = LottieCompositionFactory.fromJsonInputStreamSync(context.getAssets().open(fileName), cacheKey);
               } else {
                  result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(context.getAssets().open(fileName)), cacheKey);
               }

               return result;
            } catch (IOException e) {
               // An asset that cannot be opened yields an error result instead of an exception.
               return new LottieResult(e);
            }
         }
         // Any value of a other than 0 and 1 reaches this branch.
         default: {
            com.google.firebase.concurrent.DelegatingScheduledExecutorService threadExecutor = (com.google.firebase.concurrent.DelegatingScheduledExecutorService) this.b;
            Callable callable = (Callable) this.c;
            com.google.firebase.concurrent.DelegatingScheduledFuture.Completer defaultActionHandler = (com.google.firebase.concurrent.DelegatingScheduledFuture.Completer) this.d;
            // Returns the delegate's Future; the callable's outcome reaches the caller only
            // through the Completer, as a value or as an exception.
            return threadExecutor.delegate.submit(() -> {
               try {
                  defaultActionHandler.set(callable.call());
               } catch (Exception e) {
                  defaultActionHandler.setException(e);
               }
            });
         }
      }
   }
}
