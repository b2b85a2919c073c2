/*
 * Holds one tracking event: its name, category, level, parameters, payload and creation time.
 */
package unnamed;

import java.util.HashMap;

public final class TrackEvent {
  public Object payload;
  public byte level;
  public String name;
  public String category;
  public long timestamp;
  public HashMap<String, String> params;
  /**
   * Starts null, so an unset flag is distinct from false.
   */
  public Boolean flag = null;


  public TrackEvent(String name, Object payload, byte level,
      String category, HashMap<String, String> params) {
    this.payload = payload;
    this.name = name;
    this.level = level;
    // The timestamp is taken at construction, not supplied by the caller.
    this.timestamp = System.currentTimeMillis();
    this.category = category;
    this.params = params;
  }


}
