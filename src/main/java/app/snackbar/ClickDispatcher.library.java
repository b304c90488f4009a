// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ClickDispatcher.java; see README.
import com.inmobi.media.j7_2;
import com.inmobi.media.v7_2;

            case 1: {
                // Kind 1 passes target, argument and the clicked view on unchanged.
                j7_2 inMobiNative = (j7_2) argument;
                v7_2.a((v7_2) target, inMobiNative, v);
                break;
            }
