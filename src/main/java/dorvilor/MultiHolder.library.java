// Left out (can't compile: copies of library internals): members/branches moved verbatim out of MultiHolder.java; see README.
import strings.EventNameBuilder;

import app.coroutine.ApiLevelGuard;
import app.coroutine.DrawableUtils;
import app.coroutine.GuardFlags;
import app.coroutine.HardwareGate;
import app.coroutine.HardwareToggle;
import app.coroutine.ThreadPolicy;
import app.coroutine.ViewTagStore;

import app.dispatch.AiArtViewModel;
import app.dispatch.StreamParseException;

import app.paging.internal.ActionDispatcher;
import app.paging.internal.DefaultSource;
import app.paging.internal.LoadingSource;
import app.paging.internal.MergedSources;
import app.paging.internal.Source;
import app.paging.internal.SourceTriple;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.t0_2;

import com.airbnb.lottie.f0_2;
import com.bumptech.glide.load.ImageHeaderParser;

import content.ImageReader;

import common.LayerActionHolder;
import common.SampleBuffer;
import common.Util;

import engine.SliderBinding;

import checks.LifecycleScopes;

import datasource.ContentException;
import datasource.CorruptDataException;
import datasource.DataSpec;
import datasource.ProtocolException;
import datasource.ReadException;
import datasource.SeekException;
import datasource.UnknownTypeException;

import core.Attributes;
import core.Intrinsics;
import core.StateListener;

import holders.CropStateObserver;
import transport.ActionRunnable;
import transport.DelayedAction;
import transport.HandlerBridge;
import transport.MessageResource;
import transport.MessageWrapper;
import transport.Pipeline;
import transport.RequestHandler;
import transport.Session;
import transport.SessionRequest;
import transport.TaskQueue;
import transport.Transaction;

import database.Storage;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import cache.CacheStore;

import http.Filter;

import loader.Environment;

import bitmap.BitmapWrapper;
import bitmap.Decoder;

import resources.ResourceUtils;

import source.UnrecognizedInputException;

import collections.CollectionUtils;

import state.MutableValue;

import streamreader.MediaExtractor;
import streamreader.TrackRequest;

import extractor.Extractor;
import extractor.ExtractorFactory;
import extractor.ExtractorOutput;
import extractor.InputPosition;
import extractor.StreamInput;
import extractor.TrackOutput;

import runtime.ValueCell;

import di.Koin;

import flow.MutableStateFlow;
import flow.StateFlow;
import flow.StateFlowFactory;
import flow.StateFlowWrapper;

import meta.Metadata;

import reflect.Observer;

import request.CachePolicy;
import request.DecodeRequest;
import request.ErrorResult;
import request.ImageRequest;
import request.Parameters;
import request.ResourceNotFound;
import request.TransformOptions;

import target.Target;
import target.ViewHolderTarget;
import target.ViewTarget;

import graphics.BitmapUtils;

import size.ScaleType;
import size.Size;
import size.SizeConstants;

import pool.ArrayPool;
import pool.BitmapPool;

import options.Transform;

import drawable.RawDrawable;

import stream.ByteBufferInputStream;

import buffers.Pool;

import functions.BooleanCallback;

import value.ValueBag;

import v4.ResultCache;

import keys.MapHolder;

import base.ToStringHelper;

import report.NativeInfo;

import token.TokenFactory;
import token.TokenState;

import backend.BackendConfig;

import scheduling.Priority;

import join.BooleanHashMixer;

import transcode.Transcoder;

import dispatch.DispatchWrapper;

public class MultiHolder
    implements ImageReader, MediaExtractor, Decoder, Transcoder, Observer, Pipeline {
  public static MultiHolder sharedInstance;
  public MultiHolder() {
    this(18, 0);
  }

  /**
   * Kinds 14, 16 and 19 leave all three slots null. Any kind not listed gets the listener list and
   * state-flow setup that updateState relies on.
   */
  public MultiHolder(int i) {
    this.kind = i;
    switch (i) {
      case 11:
        this.primary = new ValueBag();
        this.tertiary = null;
        break;
      case 14:
      case 16:
      case 19:
        break;
      default:
        this.primary = new CopyOnWriteArrayList();
        MutableStateFlow stateFlow = StateFlowFactory.create(null);
        this.secondary = stateFlow;
        this.tertiary = new StateFlowWrapper(stateFlow);
        break;
    }
  }

  public MultiHolder(int i, int i2) {
    this.kind = i;
  }

  public MultiHolder(Storage storage) {
  }

  public MultiHolder(Context context, LocationManager locationManager) {
    this.kind = 1;
    this.tertiary = new t0_2();
    this.primary = context;
    this.secondary = locationManager;
  }

  public MultiHolder(CacheStore cacheStore, Metadata metadata) {
    this.kind = 25;
    this.primary = cacheStore;
    this.secondary = metadata;
    this.tertiary = new ConcurrentHashMap();
  }

  /**
   * The resource check comes first. The asset probe only runs when that resource id is 0, and it
   * only tests that the file opens, closing it at once. secondary stays null unless the resource
   * was found.
   */
  public MultiHolder(CropStateObserver cropStateObserver) {
    this.kind = 15;
    this.tertiary = cropStateObserver;
    String string = null;
    int resourceId = ResourceUtils.getResourceId((Context) cropStateObserver.primary, "com.google.firebase.crashlytics.unity_version", "string");
    if (resourceId != 0) {
      Context context2 = (Context) cropStateObserver.primary;
      this.primary = "Unity";
      string = context2.getResources().getString(resourceId);
    } else if (((Context) cropStateObserver.primary).getAssets() != null) {
      try {
        InputStream open = ((Context) cropStateObserver.primary).getAssets().open("flutter_assets/NOTICES.Z");
        if (open != null) {
          open.close();
        }
        this.primary = "Flutter";
      } catch (IOException unused) {
        this.primary = null;
      }
    } else {
      this.primary = null;
    }
    this.secondary = string;
  }

  public MultiHolder(CropStateObserver cropStateObserver, int i) {
    this(cropStateObserver);
  }

  public MultiHolder(ActionDispatcher actionDispatcher, MapHolder mapHolder) {
    this(actionDispatcher, null, mapHolder, 21);
  }

  /**
   * The session's handler is set to the same bridge kept in secondary, so both always point to one
   * object.
   */
  public MultiHolder(MessageResource messageResource, MessageResource messageResource2, Session session) {
    this.kind = 23;
    MessageWrapper messageWrapper = new MessageWrapper(messageResource);
    this.primary = messageWrapper;
    HandlerBridge handlerBridge = new HandlerBridge(messageWrapper, messageResource2);
    this.secondary = handlerBridge;
    session.handler = handlerBridge;
    this.tertiary = session;
  }

  public MultiHolder(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.primary = obj;
    this.secondary = obj2;
    this.tertiary = obj3;
  }

  public MultiHolder(String str) {
    this.kind = 6;
    AiArtViewModel builder = new AiArtViewModel();
    builder.mimeType = str;
    this.primary = new androidx.media3.common.b_2(builder);
  }

  public MultiHolder(String str, HashMap hashMap) {
    this.kind = 17;
    this.primary = str;
    this.secondary = hashMap;
    this.tertiary = new HashMap();
  }

  public MultiHolder(List list, Attributes attributes, Object[][] objArr) {
    this.kind = 22;
    com.bumptech.glide.f_2.y(list, "addresses are not set");
    this.primary = list;
    com.bumptech.glide.f_2.y(attributes, "attrs");
    this.secondary = attributes;
    com.bumptech.glide.f_2.y(objArr, "customOptions");
    this.tertiary = objArr;
  }

  public MultiHolder(List list, Attributes attributes, Object[][] objArr, int i) {
    this(list, attributes, objArr);
  }

  public MultiHolder(ExtractorFactory extractorFactory) {
    this.kind = 5;
    this.primary = extractorFactory;
  }

  /**
   * SDK below 26, or blocked hardware bitmaps, get a ThreadPolicy(false).
   */
  public MultiHolder(Environment environment, HardwareToggle hardwareToggle) {
    this.kind = 9;
    this.primary = environment;
    this.secondary = hardwareToggle;
    int sdk = Build.VERSION.SDK_INT;
    boolean blocked = GuardFlags.blocked;
    // API 26 and 27 get their own guard when hardware bitmaps are not blocked
    Object obj = sdk >= 26 && !blocked ? (sdk != 26 && sdk != 27 ? new ThreadPolicy(true) : new ApiLevelGuard()) : new ThreadPolicy(false);
    this.tertiary = obj;
  }

  public MultiHolder(MutableValue mutableValue, MultiHolder multiHolder) {
    this.kind = 2;
    this.primary = mutableValue;
    this.secondary = multiHolder;
    this.tertiary = mutableValue.getValue();
  }

  public MultiHolder(f0_2 f_2) {
    this.kind = 11;
    this.primary = new ValueBag();
    this.tertiary = f_2;
  }

  public MultiHolder(Koin koin) {
    this.kind = 26;
    Intrinsics.checkNotNullParameter(koin, "_koin");
    this.primary = koin;
    this.secondary = new ConcurrentHashMap();
    this.tertiary = new HashMap();
  }

  /**
   * Non-hardware configs always pass. A view target that is attached but not hardware accelerated
   * cannot draw hardware bitmaps. A detached view passes, because its acceleration is not known
   * yet.
   */
  public static boolean allowHardwareConfig(ImageRequest imageRequest, Bitmap.Config config) {
    if (!BitmapUtils.isHardware(config)) {
      return true;
    }
    if (!imageRequest.allowHardware) {
      return false;
    }
    Target target = imageRequest.target;
    if (target instanceof ViewTarget) {
      View view = ((ViewHolderTarget) ((ViewTarget) target)).view;
      if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Merges each of the three slots on its own. A missing previous merge or slot counts as
   * DefaultSource.DEFAULT, and a missing second triple leaves each slot to the matching value from
   * the first triple.
   */
  public static final MergedSources mergeTriple(MultiHolder multiHolder, MergedSources mergedSources, SourceTriple sourceTriple, SourceTriple sourceTriple2) {
    multiHolder.getClass();
    Source defaultSource = DefaultSource.DEFAULT;
    Source first;
    if (mergedSources == null || (first = mergedSources.first) == null) {
      first = defaultSource;
    }
    Source source = sourceTriple.first;
    Source source2 = sourceTriple2 != null ? sourceTriple2.first : null;
    Source pickMerged = pickMerged(first, source, source, source2);
    Source second;
    if (mergedSources == null || (second = mergedSources.second) == null) {
      second = defaultSource;
    }
    Source source3 = sourceTriple2 != null ? sourceTriple2.second : null;
    Source source4 = sourceTriple.first;
    // The second and third slots both pass sourceTriple.first as the DefaultSource test, so a
    // default first slot can release a loading state in the later slots.
    Source pickMerged2 = pickMerged(second, source4, sourceTriple.second, source3);
    Source third;
    if (mergedSources == null || (third = mergedSources.third) == null) {
      third = defaultSource;
    }
    return new MergedSources(pickMerged, pickMerged2, pickMerged(third, source4, sourceTriple.third, sourceTriple2 != null ? sourceTriple2.third : null), sourceTriple, sourceTriple2);
  }

  public static Source pickMerged(Source source, Source source2, Source source3, Source source4) {
    // Returns source3 when there is no fourth source. Otherwise the current source is kept only
    // while it is a LoadingSource and source2 and source4 are not both DefaultSource; in every
    // other case source4 wins.
    return source4 == null ? source3 : ((source instanceof LoadingSource) && !((source2 instanceof DefaultSource) && (source4 instanceof DefaultSource))) ? source : source4;
  }

  /**
   * Values are URL-encoded as UTF-8 but keys are not, and a null value becomes an empty string.
   * For example {a="x y", b=null} gives "a=x+y&b=". An empty map returns the URL unchanged.
   */
  public static String appendQuery(String str, Map map) throws UnsupportedEncodingException {
    StringBuilder sb = new StringBuilder();
    Iterator it = map.entrySet().iterator();
    if (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      sb.append((String) entry.getKey());
      sb.append("=");
      sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
    }
    while (it.hasNext()) {
      Map.Entry entry2 = (Map.Entry) it.next();
      sb.append("&");
      sb.append((String) entry2.getKey());
      sb.append("=");
      sb.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
    }
    String sb2 = sb.toString();
    if (sb2.isEmpty()) {
      return str;
    }
    // With an existing query, "&" is added unless the URL already ends with one, so "u?k=1"
    // becomes "u?k=1&a=x+y".
    if (str.contains("?")) {
      if (!str.endsWith("&")) {
        sb2 = "&".concat(sb2);
      }
      return EventNameBuilder.concat(str, sb2);
    }
    return BooleanHashMixer.concat(str, "?", sb2);
  }

  /**
   * A missing resource prefers the fallback drawable and only uses the error drawable when there
   * is no fallback. Every other failure goes straight to the error drawable.
   */
  public static ErrorResult errorResult(ImageRequest imageRequest, Throwable th) {
    Drawable drawable;
    if (th instanceof ResourceNotFound) {
      drawable = DrawableUtils.resolveDrawable(imageRequest, imageRequest.fallbackRes, imageRequest.fallbackDrawable, imageRequest.defaults.fallback);
      if (drawable == null) {
        drawable = DrawableUtils.resolveDrawable(imageRequest, imageRequest.errorRes, imageRequest.errorDrawable, imageRequest.defaults.error);
      }
    } else {
      drawable = DrawableUtils.resolveDrawable(imageRequest, imageRequest.errorRes, imageRequest.errorDrawable, imageRequest.defaults.error);
    }
    return new ErrorResult(drawable, imageRequest, th);
  }

  /**
   * Returns null when the provider is disabled or the lookup throws, for example when location
   * permission is missing.
   */
  public final Location findLastKnownLocation(String str) {
    try {
      if (((LocationManager) this.secondary).isProviderEnabled(str)) {
        return ((LocationManager) this.secondary).getLastKnownLocation(str);
      }
      return null;
    } catch (Exception unused) {
      return null;
    }
  }

  public Object resolveValue(ValueBag valueBag) {
    return this.tertiary;
  }

  public final Object fillAndResolve(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
    ValueBag valueBag = (ValueBag) this.primary;
    valueBag.startFrame = f;
    valueBag.endFrame = f2;
    valueBag.startValue = obj;
    valueBag.endValue = obj2;
    valueBag.linearProgress = f3;
    valueBag.interpolatedProgress = f4;
    valueBag.overallProgress = f5;
    return resolveValue(valueBag);
  }

  /**
   * Binds a fresh StreamInput on every call but picks an extractor only once. When one is already
   * chosen it is reused and init is not called again.
   */
  public final void pickExtractor(DataSpec dataSpec, Uri uri, Map map, long j, long j2, ExtractorOutput extractorOutput) throws StreamParseException, CorruptDataException, ContentException, SeekException, ProtocolException, UnknownTypeException, ReadException, InterruptedIOException {
    StreamInput streamInput = new StreamInput(dataSpec, j, j2);
    this.tertiary = streamInput;
    if (((Extractor) this.secondary) != null) {
      return;
    }
    Extractor[] extractors = ((ExtractorFactory) this.primary).createExtractors(uri, map);
    // A single candidate is taken without sniffing, so a stream it cannot read fails later, not
    // here.
    if (extractors.length == 1) {
      this.secondary = extractors[0];
    } else {
      int length2 = extractors.length;
      for (int i2 = 0; i2 < length2; i2++) {
        Extractor extractor = extractors[i2];
        boolean z;
        try {
          // Candidates are tried in array order and the first sniff that succeeds wins. The peek
          // position is reset after each attempt so the next candidate starts at the read start j.
          if (extractor.sniff(streamInput)) {
            this.secondary = extractor;
            streamInput.peekPosition = 0;
            break;
          }
          // A candidate that declines, or runs out of data, must leave the read position at j.
          // Otherwise the next candidate would sniff from the wrong offset.
          z = this.secondary != null || streamInput.position == j;
        } catch (EOFException unused) {
          z = this.secondary != null || streamInput.position == j;
        } catch (Throwable th) {
          // Other failures are passed on to the caller, but only after the same position check and
          // peek reset.
          LifecycleScopes.checkState(this.secondary != null || streamInput.position == j);
          streamInput.peekPosition = 0;
          throw th;
        }
        // an extractor that declined must not have consumed input
        LifecycleScopes.checkState(z);
        streamInput.peekPosition = 0;
      }
      // The message lists every candidate's simple class name separated by commas, for example
      // "(A, B) could read the stream.".
      if (this.secondary == null) {
        StringBuilder sb = new StringBuilder("None of the available extractors (");
        int i4 = Util.SDK_INT;
        StringBuilder sb2 = new StringBuilder();
        for (int i5 = 0; i5 < extractors.length; i5++) {
          sb2.append(extractors[i5].getClass().getSimpleName());
          if (i5 < extractors.length - 1) {
            sb2.append(", ");
          }
        }
        sb.append(sb2.toString());
        sb.append(") could read the stream.");
        uri.getClass();
        throw new UnrecognizedInputException(sb.toString(), null, false, 1);
      }
    }
    ((Extractor) this.secondary).init(extractorOutput);
  }

  public final boolean isResolved() {
    // The cell counts as resolved once its value moves away from the value seen at construction.
    // Until then it depends on the chained holder, and a missing chain means not resolved.
    if (((ValueCell) this.primary).getValue() == this.tertiary) {
      MultiHolder multiHolder = (MultiHolder) this.secondary;
      if (multiHolder == null || !multiHolder.isResolved()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Writes the string into the map holder and, when a result cache exists, the raw object into
   * that cache, then releases the dispatcher.
   */
  public final void putCustomKey(String str, String str2, Object obj) {
    MapHolder mapHolder = (MapHolder) this.tertiary;
    ((Map) mapHolder.map).put(str, str2);
    if (((ResultCache) this.secondary) != null) {
      ((ResultCache) this.secondary).map.put(str, obj);
    }
    ((ActionDispatcher) this.primary).release();
  }

  public final DecodeRequest createParameters(ImageRequest imageRequest, Size size) {
    List list = imageRequest.transformations;
    boolean isEmpty = list.isEmpty();
    Bitmap.Config config = imageRequest.bitmapConfig;
    // Transformations need a config from ViewTagStore.supportedConfigs. Hardware configs also need
    // the request, the target view and the size gate to allow them. If any check fails, the config
    // falls back to ARGB_8888.
    if ((!isEmpty && !CollectionUtils.contains(ViewTagStore.supportedConfigs, config)) || (BitmapUtils.isHardware(config) && (!allowHardwareConfig(imageRequest, config) || !((HardwareGate) this.tertiary).allowsHardware(size)))) {
      config = Bitmap.Config.ARGB_8888;
    }
    // When either dimension is undefined the scale is forced to FIT, since there is no box to
    // fill.
    ScaleType scaleType = (Intrinsics.areEqual(size.width, SizeConstants.UNDEFINED) || Intrinsics.areEqual(size.height, SizeConstants.UNDEFINED)) ? ScaleType.FIT : imageRequest.scale;
    // RGB_565 is only allowed without transformations and when the config is not ALPHA_8.
    return new DecodeRequest(imageRequest.context, config, imageRequest.colorSpace, size, scaleType, DrawableUtils.allowInexactSize(imageRequest), imageRequest.allowRgb565 && list.isEmpty() && config != Bitmap.Config.ALPHA_8, imageRequest.premultiplied, imageRequest.cacheKey, imageRequest.filter, imageRequest.transformOptions, imageRequest.parameters, imageRequest.memoryCachePolicy, imageRequest.diskCachePolicy, imageRequest.networkCachePolicy);
  }

  public final void setBackendName(String str) {
    if (str != null) {
      this.primary = str;
      return;
    }
    throw new NullPointerException("Null backendName");
  }

  public final void setPriority(Priority priority) {
    if (priority != null) {
      this.tertiary = priority;
      return;
    }
    throw new NullPointerException("Null priority");
  }

  /**
   * Returns the same request unless something changed. Hardware falls back to ARGB_8888 when the
   * gate reports it unavailable, and the network policy becomes DISABLED when the toggle is off
   * after a refresh.
   */
  public final DecodeRequest fallbackFromHardware(DecodeRequest decodeRequest) {
    Bitmap.Config config = decodeRequest.config;
    CachePolicy cachePolicy = decodeRequest.networkCachePolicy;
    boolean z = false;
    boolean z2 = true;
    if (BitmapUtils.isHardware(config) && !((HardwareGate) this.tertiary).isHardwareAvailable()) {
      config = Bitmap.Config.ARGB_8888;
      z = true;
    }
    if (decodeRequest.networkCachePolicy.enabled) {
      HardwareToggle hardwareToggle = (HardwareToggle) this.secondary;
      // refresh and read happen under the toggle's lock so the enabled flag matches the refreshed
      // state.
      synchronized (hardwareToggle) {
        hardwareToggle.refresh();
        z2 = hardwareToggle.enabled;
      }
      if (!z2) {
        cachePolicy = CachePolicy.DISABLED;
        z = true;
      }
    }
    if (z) {
      Context context = decodeRequest.context;
      ColorSpace colorSpace = decodeRequest.colorSpace;
      Size size = decodeRequest.size;
      ScaleType scaleType = decodeRequest.scale;
      boolean z3 = decodeRequest.allowInexactSize;
      boolean z4 = decodeRequest.allowRgb565;
      boolean z5 = decodeRequest.premultiplied;
      String str = decodeRequest.cacheKey;
      Filter filter = decodeRequest.filter;
      TransformOptions transformOptions = decodeRequest.transformOptions;
      Parameters parameters = decodeRequest.parameters;
      CachePolicy cachePolicy2 = decodeRequest.memoryCachePolicy;
      CachePolicy cachePolicy3 = decodeRequest.diskCachePolicy;
      return new DecodeRequest(context, config, colorSpace, size, scaleType, z3, z4, z5, str, filter, transformOptions, parameters, cachePolicy2, cachePolicy3, cachePolicy);
    }
    return decodeRequest;
  }

  @Override
  public final void prepareTrack(LayerActionHolder layerActionHolder, ExtractorOutput extractorOutput, TrackRequest trackRequest) {
    this.secondary = layerActionHolder;
    trackRequest.generateId();
    trackRequest.checkId();
    TrackOutput track = extractorOutput.track(trackRequest.trackId, 5);
    this.tertiary = track;
    track.setFormat((androidx.media3.common.b_2) this.primary);
  }

  @Override
  public final void scheduleCallback(int i) {
    ((TaskQueue) this.primary).execute(new DispatchWrapper(this, new androidx.viewpager2.widget.o_2(this, i, 3), 0));
  }

  @Override
  public final void setTrackBuffer(int i) {
    ((Session) this.tertiary).maxSize = i;
  }

  @Override
  public final void close() {
    ((Session) this.tertiary).closed = true;
    ((TaskQueue) this.primary).execute(new DispatchWrapper(this, new ActionRunnable(this, 1), 0));
  }

  @Override
  public final Object construct() {
    EventNameBuilder.raise(this.primary);
    throw null;
  }

  @Override
  public final void writeSample(SampleBuffer sampleBuffer) {
    LifecycleScopes.checkNotNull((LayerActionHolder) this.secondary);
    int i = Util.SDK_INT;
    long j;
    LayerActionHolder layerActionHolder = (LayerActionHolder) this.secondary;
    synchronized (layerActionHolder) {
      long j2 = layerActionHolder.lastTimestamp;
      // -9223372036854775807L is the unset marker. With a known last timestamp the sample time is
      // that timestamp plus the offset; otherwise the holder's current timestamp is used. Both
      // reads happen under the holder's lock.
      j = j2 != -9223372036854775807L ? layerActionHolder.offset + j2 : layerActionHolder.currentTimestamp();
    }
    long j3 = j;
    LayerActionHolder layerActionHolder2 = (LayerActionHolder) this.secondary;
    long offset;
    synchronized (layerActionHolder2) {
      offset = layerActionHolder2.offset;
    }
    // Samples are dropped while either the time or the offset is unset. A changed offset pushes a
    // rebuilt format before any data is written, so the format always matches the samples that
    // follow.
    if (j3 != -9223372036854775807L && offset != -9223372036854775807L) {
      androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.primary;
      if (offset != format.p) {
        AiArtViewModel builder = format.a();
        builder.offset = offset;
        androidx.media3.common.b_2 newFormat = new androidx.media3.common.b_2(builder);
        this.primary = newFormat;
        ((TrackOutput) this.tertiary).setFormat(newFormat);
      }
      int size = sampleBuffer.bytesLeft();
      ((TrackOutput) this.tertiary).writeData(size, sampleBuffer);
      ((TrackOutput) this.tertiary).writeMetadata(j3, 1, size, 0, null);
    }
  }

  @Override
  public final Bitmap decodeBitmap(BitmapFactory.Options options) {
    ByteBuffer byteBuffer = (ByteBuffer) this.primary;
    AtomicReference bufferRef = Pool.bufferRef;
    // Rewinds to 0 before each decode so repeated decodes read the whole buffer again.
    ByteBuffer byteBuffer2 = (ByteBuffer) ((Buffer) byteBuffer).position(0);
    return BitmapFactory.decodeStream(new ByteBufferInputStream(byteBuffer2), null, options);
  }

  @Override
  public final Object getEmptyValue() {
    return null;
  }

  @Override
  public final SliderBinding transformDrawable(SliderBinding sliderBinding, Transform transform) {
    Drawable drawable = (Drawable) sliderBinding.get();
    if (drawable instanceof BitmapDrawable) {
      return ((Transcoder) this.secondary).transformDrawable(BitmapWrapper.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.primary), transform);
    }
    if (drawable instanceof RawDrawable) {
      return ((Transcoder) this.tertiary).transformDrawable(sliderBinding, transform);
    }
    return null;
  }

  @Override
  public final ClipDescription getDescription() {
    return (ClipDescription) this.secondary;
  }

  @Override
  public final void onReset() {
  }

  @Override
  public final Uri getUri() {
    return (Uri) this.primary;
  }

  @Override
  public final int getOrientation() throws IOException {
    List list = (List) this.secondary;
    ByteBuffer byteBuffer = (ByteBuffer) this.primary;
    AtomicReference bufferRef = Pool.bufferRef;
    ByteBuffer buffer = (ByteBuffer) ((Buffer) byteBuffer).position(0);
    ArrayPool arrayPool = (ArrayPool) this.tertiary;
    // -1 is returned when the rewound buffer is null.
    return buffer == null ? -1 : com.bumptech.glide.e_2.u0(list, new CropStateObserver(13, buffer, arrayPool));
  }

  @Override
  public final void onFlush() {
  }

  @Override
  public final Uri getDataUri() {
    return (Uri) this.tertiary;
  }

  @Override
  public final ImageHeaderParser.ImageType getImageType() throws IOException {
    List list = (List) this.secondary;
    ByteBuffer byteBuffer = (ByteBuffer) this.primary;
    AtomicReference bufferRef = Pool.bufferRef;
    return com.bumptech.glide.e_2.z0(list, (ByteBuffer) ((Buffer) byteBuffer).position(0));
  }

  @Override
  public final void scheduleRelease() {
    ((TaskQueue) this.primary).execute(new DispatchWrapper(this, new ActionRunnable(this, 0), 0));
  }

  @Override
  public final void attachListener(StateListener stateListener) {
    ((Session) this.tertiary).attachListener(stateListener);
  }

  @Override
  public final void scheduleStart(SessionRequest sessionRequest) {
    TaskQueue taskQueue = (TaskQueue) this.primary;
    DelayedAction delayedAction = new DelayedAction(1, this, sessionRequest);
    taskQueue.execute(new Transaction(this, delayedAction, new RequestHandler(sessionRequest)));
  }

  /**
   * Collects the names of all missing fields into one message, such as "Missing required
   * properties: arch buildId".
   */
  public final NativeInfo buildNativeInfo() {
    String str;
    if (((String) this.primary) == null) {
      str = " arch";
    } else {
      str = "";
    }
    String concat = ((String) this.secondary) == null ? str.concat(" libraryName") : str;
    if (((String) this.tertiary) == null) {
      concat = EventNameBuilder.concat(concat, " buildId");
    }
    if (concat.isEmpty()) {
      return new NativeInfo((String) this.primary, (String) this.secondary, (String) this.tertiary);
    }
    throw new IllegalStateException("Missing required properties:".concat(concat));
  }

  /**
   * Only the expiration timestamp is required; the other two fields may be null.
   */
  public final TokenState buildTokenState() {
    String str;
    if (((Long) this.secondary) == null) {
      str = " tokenExpirationTimestamp";
    } else {
      str = "";
    }
    if (str.isEmpty()) {
      return new TokenState((String) this.primary, (Long) this.secondary, (TokenFactory) this.tertiary);
    }
    throw new IllegalStateException("Missing required properties:".concat(str));
  }

  /**
   * The byte array is optional; the name and priority are required.
   */
  public final BackendConfig buildBackendConfig() {
    String str;
    if (((String) this.primary) == null) {
      str = " backendName";
    } else {
      str = "";
    }
    if (((Priority) this.tertiary) == null) {
      str = str.concat(" priority");
    }
    if (str.isEmpty()) {
      return new BackendConfig((String) this.primary, (byte[]) this.secondary, (Priority) this.tertiary);
    }
    throw new IllegalStateException("Missing required properties:".concat(str));
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 22:
        ToStringHelper helper = com.facebook.appevents.q_2.O(this);
        helper.add((List) this.primary, "addrs");
        helper.add((Attributes) this.secondary, "attrs");
        helper.add(Arrays.deepToString((Object[][]) this.tertiary), "customOptions");
        return helper.toString();
      default:
        return super.toString();
    }
  }

  public final void updateState(BooleanCallback booleanCallback) {
    StateFlow stateFlow = (StateFlow) this.secondary;
    MutableStateFlow mutableStateFlow = (MutableStateFlow) stateFlow;
    Object value;
    MergedSources mergedSources;
    // A compare-and-set loop. When the value changes between read and write, the callback runs
    // again on the newer value, so it has to be free of side effects. The loop returns early when
    // the callback gives back an equal value, so listeners only hear about real changes.
    do {
      value = mutableStateFlow.getValue();
      MergedSources mergedSources2 = (MergedSources) value;
      mergedSources = (MergedSources) booleanCallback.invoke(mergedSources2);
      if (Intrinsics.areEqual(mergedSources2, mergedSources)) {
        return;
      }
    } while (!mutableStateFlow.compareAndSet(value, mergedSources));
    // Listeners are told once, after the write succeeds, and never about a null result. The list
    // is copy-on-write, so listeners may be added while this loop runs.
    if (mergedSources != null) {
      Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
      while (it.hasNext()) {
        ((BooleanCallback) it.next()).invoke(mergedSources);
      }
    }
  }

  /**
   * Sends a GET with 10-second connect and read timeouts and the headers from tertiary. The body
   * is read fully as UTF-8 in 8192-char chunks. The finally block closes the stream and
   * disconnects even when reading throws.
   */
  public final com.android.billingclient.api.i_2 fetchResponse() throws IOException {
    HttpsURLConnection httpsURLConnection = null;
    String str = null;
    InputStream inputStream = null;
    try {
      httpsURLConnection = (HttpsURLConnection) new URL(appendQuery((String) this.primary, (Map) this.secondary)).openConnection();
      httpsURLConnection.setReadTimeout(10000);
      httpsURLConnection.setConnectTimeout(10000);
      httpsURLConnection.setRequestMethod("GET");
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tertiary).entrySet()) {
        httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
      httpsURLConnection.connect();
      int responseCode = httpsURLConnection.getResponseCode();
      // getInputStream throws for error status codes, so in that case no response object is
      // returned.
      inputStream = httpsURLConnection.getInputStream();
      if (inputStream != null) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] cArr = new char[8192];
        StringBuilder sb = new StringBuilder();
        while (true) {
          int read = bufferedReader.read(cArr);
          if (read == -1) {
            break;
          }
          sb.append(cArr, 0, read);
        }
        str = sb.toString();
      }
      return new com.android.billingclient.api.i_2(responseCode, str);
    } finally {
      if (inputStream != null) {
        inputStream.close();
      }
      if (httpsURLConnection != null) {
        httpsURLConnection.disconnect();
      }
    }
  }

  /**
   * Returns -1 before any input position is bound.
   */
  public final long getPosition2() {
    InputPosition inputPosition = (InputPosition) this.tertiary;
    if (inputPosition != null) {
      return inputPosition.getPosition();
    }
    return -1L;
  }
