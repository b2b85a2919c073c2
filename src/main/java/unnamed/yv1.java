/*
 * Reads one object from a vp reader into an xv1. Each key's index in a_4 decides what is stored: a
 * string, parts parsed by e1, two enum values, a float, a flag, or, for index 8, a nested array
 * whose entries go to oEntry or the list ds according to their string mode. Values that are never
 * read keep their starting null, zero or false, except imageCollection.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class yv1 {

  public static final vp.a a_4 = ((vp.a) null).a("", "", "", "", "", "", "", "", "");

  public static final vp.a b_4 = ((vp.a) null).a("", "");

  public static xv1 a(
          vp reader, fs composition) throws IOException {
    List<p0> ds = new ArrayList<>();

    String layerName = null;
    p0 oEntry = null;
    o0 transform = null;
    p0 timeRemapping = null;
    xv1.b blendMode = null;
    xv1.c matteType = null;
    float timeStretch = 0;
    boolean hidden = false;

    r0 imageCollection = null;

    // Loops while f() returns true, and each pass handles one key by its index in a_4, cases 0 to
    // 8.
    while (reader.f()) {
      switch (reader.q(a_4)) {
        case 0:
          layerName = reader.k();
          break;
        case 1:
          transform = e1.c(reader, composition);
          break;
        case 2:
          timeRemapping = e1.e(reader, composition);
          break;
        case 3:
          imageCollection = e1.h(reader, composition);
          break;
        case 4:
          // The integer read is treated as 1-based: 1 selects the first enum constant, and 0 or a
          // value past the count throws ArrayIndexOutOfBoundsException.
          blendMode = xv1.b.values()[reader.i() - 1];
          break;
        case 5:
          matteType = xv1.c.values()[reader.i() - 1];
          break;
        case 6:
          timeStretch = (float)reader.h();
          break;
        case 7:
          hidden = reader.g();
          break;
        case 8:
          reader.b();
          while (reader.f()) {
            reader.c();
            String maskMode = null;
            p0 maskPath = null;
            while (reader.f()) {
              switch (reader.q(b_4)) {
                case 0:
                  maskMode = reader.k();
                  break;
                case 1:
                  maskPath = e1.e(reader, composition);
                  break;
                default:
                  reader.r();
                  reader.s();
              }
            }
            reader.e();

            // An entry missing key 0 leaves maskMode null, and a switch on a null String throws
            // NullPointerException. Modes other than "o", "d" and "g" are ignored, and a later "o"
            // replaces an earlier one.
            switch (maskMode) {
              case "o":
                oEntry = maskPath;
                break;
              case "d":
              case "g":
                composition.u(true);
                ds.add(maskPath);
                break;
            }
          }
          reader.d();
          // ds keeps growing if case 8 appears more than once; only a size of exactly one after an
          // array triggers the duplication, so an empty list stays empty.
          if (ds.size() == 1) {
            // a lone entry is repeated so the list holds a pair
            ds.add(ds.get(0));
          }
          break;
        default:
          // Unrecognised outer keys are passed to s() and nothing is stored for them.
          reader.s();
      }
    }
    // Without key 3, a single-element r0 wrapping an eq of 100 is substituted, so xv1 never
    // receives a null here.
    if (imageCollection == null) {
      imageCollection = new r0(Collections.singletonList(new eq<Integer>(100)));
    }
    return new xv1(
            layerName, oEntry, ds, transform, imageCollection, timeRemapping, blendMode, matteType, timeStretch, hidden);
  }
}
