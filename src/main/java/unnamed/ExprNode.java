/*
 * Evaluates a short string expression to a text result and pushes each new result to its
 * ResultListener. The constructor picks a type from the text: an ifelse(...) call, a '+'-joined
 * concatenation, a quoted literal, a '#' or '@' key read from the data source, a numeric
 * Expression containing '#', or a plain literal. Child nodes get refreshListener, so a change in
 * any child recomputes the parent. Data source and Expression callbacks (onPair, onValueChanged)
 * also recompute. dirty is set true once and is never cleared here, so every recompute evaluates.
 */
package unnamed;

import java.util.ArrayList;

public class ExprNode implements Expression.ValueWatcher, ValueChangeListener {
    /**
     * For ifelse, values holds one entry more than conditions; the last entry is the default. Each
     * value is either a literal String or a child ExprNode.
     */
    public ArrayList<Expression> conditions;
    public Expression valueNode;
    public ArrayList<Object> values;
    public boolean dirty;
    public ArrayList<ExprNode> parts;
    public int type;
    public ResultListener listener;
    public String result;
    public String expression;
    public AnimationContext dataSource;
    /**
     * Handed to every child node, so when a child produces a result the parent recomputes through
     * refreshResult.
     */
    public ResultListener refreshListener = new ResultListener() {
        @Override
        public void onResult(String s) {
            refreshResult(ExprNode.this);
        }
    };

    public ExprNode(AnimationContext dataSource, String expr, ResultListener listener) {
        this.dataSource = dataSource;
        expression = expr;
        this.listener = listener;
        if (expr.isEmpty()) {
            result = "";

        } else {
            char first = expr.charAt(0);
            // This branch is tested first, so the '+' and '#' inside the arguments are not taken
            // by the later branches. The arguments are the text between the first '(' and the
            // final character.
            if (expr.startsWith("ifelse")) {
                int i = expr.indexOf('(');
                String fun = expr.substring(0, i);
                String char_string = expr.substring(i + 1, expr.length() - 1);
                ArrayList<String> arr = Expression.splitArguments(char_string);

                if (fun.equals("ifelse")) {
                    type = 2;
                    conditions = new ArrayList<Expression>();
                    values = new ArrayList<Object>();
                    int len = arr.size();
                    // Arguments are taken in condition/value pairs while a pair fits before the
                    // last argument, and the last argument is the default. For
                    // "ifelse(#a>1,'big',#a)", this gives the condition #a>1 with value big, and a
                    // child node for #a as the default.
                    for (int j = 0; j < len - 1; j += 2) {
                        conditions.add(new Expression(dataSource, null, arr.get(j), 0, this, false));
                        String v = arr.get(j + 1);
                        // Any value containing a quote counts as a literal and loses its first and
                        // last characters.
                        if (v.contains("'"))
                            values.add(v.substring(1, v.length() - 1));
                        else
                            values.add(new ExprNode(dataSource, v, refreshListener));
                    }
                    String v = arr.get(arr.size() - 1);
                    if (v.contains("'"))
                        values.add(v.substring(1, v.length() - 1));
                    else
                        values.add(new ExprNode(dataSource, v, refreshListener));

                }

            } else if (expr.contains("+")) {
                // Every space is removed, quoted text included, and '+' becomes '~' before
                // splitting. So "'km/h' + #speed" yields a literal part and a #speed part.
                type = 4;
                parts = parseParts(expr.replace(" ", "").replace("+", "~"));
            } else if (first == '\'') {
                type = 1;
                result = expr.substring(1, expr.length() - 1);

            } else if (first == '#' || first == '@') {
                // The marker is stripped and the rest becomes the key watched on dataSource, so
                // "#temp" listens to "temp".
                type = 0;
                expression = expr.substring(1);
                dataSource.addListener(expression, this);
            } else if (expr.contains("#")) {
                // The numeric result is truncated to an int when formatted, so 23.7 becomes "23".
                type = 3;
                valueNode = new Expression(dataSource, null, expr, 0, this, false);
            } else {
                type = 1;
                result = expr;
            }
        }
        // The first recompute runs inside the constructor, so the listener gets the initial result
        // before the constructor returns.
        dirty = true;
        recompute();
    }

    public static void refreshResult(ExprNode exprNode) {
        exprNode.recompute();
    }

    @Override
    public void onPair(String key, String value) {
        recompute();
    }

    @Override
    public void onValueChanged(String expr, float value) {
        recompute();
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public final ArrayList<ExprNode> parseParts(String str) {
        ArrayList<ExprNode> result = new ArrayList<ExprNode>();
        String[] arr = str.split("~");
        for (int i = 0; i < arr.length; i++)
            result.add(new ExprNode(dataSource, arr[i], refreshListener));

        return result;
    }

    /**
     * Literal types (1) keep the result set in the constructor, because no case here changes it.
     * Null results become "" before the listener is notified.
     */
    public final void recompute() {
        if (dirty) {
            switch (type) {
                case 0:
                    result = dataSource.valueProvider.getValue(expression);
                    break;

                case 2:
                    recomputeIfElse();
                    break;

                case 3:
                    result = (int) valueNode.getValue() + "";
                    break;

                case 4:
                    // The concatenation is rebuilt from each child's current result every time.
                    result = "";
                    for (ExprNode node : parts)
                        result += node.getResult();
                    break;
            }

            if (result == null)
                result = "";

            if (listener != null)
                listener.onResult(result);
        }
    }

    /**
     * Starts from the default, then takes the value of the first condition whose Expression is
     * non-zero. For example, if the conditions evaluate to 0 and 1, the result is values[1].
     */
    public final void recomputeIfElse() {
        int len = conditions.size();
        Object defaultVal = values.get(len);
        result = defaultVal instanceof String ? (String) defaultVal : ((ExprNode) defaultVal).getResult();

        for (int i = 0; i < len; i++) {
            if (conditions.get(i).getValue() != 0.0) {
                Object obj = values.get(i);
                result = obj instanceof String ? (String) obj : ((ExprNode) obj).getResult();

                break;
            }
        }
    }

    public interface ResultListener {

        /**
         * 接收到计算结果
         *
         * @param value 结果
         */
        void onResult(String value);
    }
}
