/*
 * Decides whether a method, given by access flags, name and a JVM method descriptor parsed with
 * AsmType, matches a target name and list of Class parameter types. The first match is stored in
 * matchResult, and later calls to matchMethod return null. checkAnnotation records whether a
 * fastjson JSONType annotation descriptor was seen, and getExceptionTypes reads the exception list
 * of the stored match.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class MethodMatcher {
    public static final Map<String, String> PRIMITIVE_DESCRIPTORS = new HashMap<String, String>() {{
        put("int", "");
        put("boolean", "");
        put("byte", "");
        put("char", "");
        put("short", "");
        put("float", "");
        put("long", "");
        put("double", "");
    }};

    public final String methodName;
    public final Class<?>[] parameterTypes;
    public boolean hasJsonTypeAnnotation;
    public MethodMatchResult matchResult;

    public MethodMatcher(String methodName, Class<?>[] parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.matchResult = null;
    }

    // Array type names are turned into descriptor form before comparing
    public final boolean paramMatches(AsmType asmType, String paramType) {
        String paramTypeDescriptor = "";
        String paramTypeName = asmType.getClassName();
        while(paramTypeName.endsWith("[]")){
            paramTypeDescriptor = paramTypeDescriptor+"[";
            paramTypeName = paramTypeName.substring(0, paramTypeName.length() - 2);
        }
        if(!paramTypeDescriptor.equals("")){
            if(PRIMITIVE_DESCRIPTORS.containsKey(paramTypeName)){
                paramTypeName = PRIMITIVE_DESCRIPTORS.get(paramTypeName);
                paramTypeName = paramTypeDescriptor+paramTypeName;
            }else{
                paramTypeName = paramTypeDescriptor+""+paramTypeName+";";
            }
        }

        return paramTypeName.equals(paramType);
    }

    /**
     * Returns an empty array until a match exists; an empty exception list still splits into one
     * empty string, because String.split keeps a single element when there is no separator.
     */
    public String[] getExceptionTypes() {
        if(matchResult!=null && matchResult.matched){
            String exceptionList = matchResult.getExceptionList();
            return exceptionList.split(",");
        }
        return new String[]{};

    }

    public boolean hasJsonType() {
        return this.hasJsonTypeAnnotation;
    }

    public void checkAnnotation(String annotationDescriptor) {
        if("Lcom/alibaba/fastjson/annotation/JSONType;".equals(annotationDescriptor)){
            this.hasJsonTypeAnnotation = true;
        }
    }

    /**
     * Null means no match, or that a match is already stored; the stored result itself is returned
     * only by the call that creates it.
     */
    public MethodMatchResult matchMethod(int access, String methodName, String methodDesc) {
        if(matchResult!=null){
            return null;
        }
        if(!methodName.equals(this.methodName)){
            return null;
        }

        AsmType[] arguments = AsmType.getArgumentTypes(methodDesc);
        // long and double arguments take two local variable slots
        int longCounter = 0;
        for(AsmType argumentType:arguments){
            String argClassName = argumentType.getClassName();
            if(argClassName.equals("long") || argClassName.equals("double")){
                longCounter++;
            }
        }
        if(arguments.length!=this.parameterTypes.length){
            return null;
        }

        for(int index=0;index<arguments.length;index++){
            if(!this.paramMatches(arguments[index], this.parameterTypes[index].getName())){
                return null;
            }
        }
        // Worked example: descriptor (JLjava/lang/String;)V gives 2 arguments and 1 long, so the
        // slot count is 3; a static method gets (0, 3) and an instance method gets (1, 3) for its
        // receiver.
        return this.matchResult = new MethodMatchResult(!Modifier.isStatic(access) ? 1 : 0,arguments.length+longCounter);
    }
}
