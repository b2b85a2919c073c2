/*
 * Start and end offsets, printed as an HTTP Range value.
 */
package unnamed;

public class ByteRange {
	public long start;
	public long end;
	
	public ByteRange(long start, long end) {
		setStart(start);
		setEnd(end);
	}
	public void setStart(long start) {
		this.start = start;
	}
	public void setEnd(long end) {
		this.end = end;
	}
	@Override
	public String toString() {
		// A value of -1 leaves that side blank; for example (100, -1) gives "bytes=100-" and (-1,
		// 500) gives "bytes=-500".
		return "bytes=" + (start == -1 ? "" : start) + "-" + (end == -1 ? "" : end);
	}
}
