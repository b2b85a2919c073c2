/*
 * Lazily created singleton that keeps request entries, each holding a listener, an ad request and
 * a key, in a map under sequential string ids. It also generates random alphanumeric tokens.
 * register returns the id string that callers use as the map key.
 */
package unnamed;

import java.util.HashMap;

public class RequestRegistry{

    public static RequestRegistry instance;
    public static RequestRegistry getInstance(){
        if(instance==null){
            instance=new RequestRegistry();
        };
        return instance;
    }
    public HashMap<String,RequestEntry> entries=new HashMap<>();

    public static class RequestEntry{
        public RequestListener listener;
        public AdRequest adRequest;
        public String key;
    }

    /**
     * Static, so ids keep counting across instances: the first register gets 1, the next 2, and so
     * on.
     */
    public static int counter = 0;

    public final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    public RequestRegistry(){

    }
    public static int nextId() {
        return ++counter;
    }

    public String register(RequestEntry entry){
        int id=nextId();
        try {
            // The key is the decimal id, so 7 becomes "7"; the same string is returned even if put
            // throws.
            entries.put(id + "", entry);
        }catch(Throwable e){e.printStackTrace();}
        return id+"";
    }
    public String randomToken() {
        // Math.random is below 1, so the length is ceil of a value from 3 to under 23, giving 3 to
        // 23. For example, 0.5 gives 13 and 0.51 gives ceil(13.2) = 14.
        int len=(int) (Math.ceil(Math.random()* 20 +3));
        final int N = len;
        char[] rands = alphabet.toCharArray();
        int maxNum = rands.length;
        int i;
        int count = 0;
        StringBuffer str = new StringBuffer();
        while (count < N) {
            // The index falls in 0 to 61, so each character is picked from the 62-character
            // alphabet.
            i = (int) (Math.random() * maxNum);
            str.append(rands[i]);
            count++;
        }
        return str.toString();
    }
}
