// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ImageBindLambda.java; see README.
import app.dispatch.a0_2;
import app.dispatch.d0_2;
import app.dispatch.e0_2;
import app.dispatch.j0_2;
import app.dispatch.l0_2;
import app.dispatch.w_2;
import app.dispatch.y_2;
import app.dispatch.z_2;
               j0_2 emptyItem = j0_2.g;
               w_2 clippingBuilder = new w_2();
               z_2 drmBuilder = new z_2(0);
               List streamKeys = Collections.emptyList();
               UnmodifiableListIterator emptyList = ImmutableList.of().listIterator();
               ImmutableList subtitles = ImmutableList.of();
               e0_2 requestMetadata = e0_2.c;
               Uri uri = Uri.parse(videoUri);
               /**
                * The flag passed here is false only when drmBuilder.e is set while drmBuilder.d is
                * null; in every other case it is enabled.
                */
               fb.d_2.m((Uri) drmBuilder.e != null && (UUID) drmBuilder.d == null ? false : enabled);
               a0_2 noDrm = null;
               d0_2 localConfiguration;
               if (uri != null) {
                  // An a0_2 is built from drmBuilder only when drmBuilder.d is set; otherwise
                  // noDrm, which is null, goes in its place.
                  localConfiguration = new d0_2(uri, null, (UUID) drmBuilder.d != null ? new a0_2(drmBuilder) : noDrm, null, streamKeys, null, subtitles, null);
               } else {
                  // Without a uri, the item carries no local configuration.
                  localConfiguration = null;
               }

               /**
                * The item goes to basePlayer.n with an empty id; each long argument equals
                * Long.MIN_VALUE + 1, and each float equals -Float.MAX_VALUE.
                */
               basePlayer.n(new j0_2("", new y_2(clippingBuilder), localConfiguration,
                     new b5.c0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                     -3.4028235E38F, -3.4028235E38F), l0_2.I, requestMetadata));
