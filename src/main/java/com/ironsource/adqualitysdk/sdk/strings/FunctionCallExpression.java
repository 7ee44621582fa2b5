/*
 * Expression node for a named call on a target expression. evaluate first computes the argument
 * values, then dispatches on the target. A target that is an ErrorKey with one specific decoded
 * name sends the call to the context registry's table by function name. Any other target is
 * resolved to an object, and FunctionInvoker, FunctionHandler and BridgeCall are tried in that
 * order. Everything else goes to reflection: a method is chosen by declared parameter types when
 * type expressions exist, otherwise by the runtime arguments, and the call falls back to the
 * context's router when no method matches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class FunctionCallExpression extends FunctionBase {
    /**
     * Expressions whose resolved values must be Class objects, used to select an overload. The
     * field is null when no list was given, which switches lookup to matching on the runtime
     * argument values.
     */
    private Expression[] argExpressions;
    private Expression target;
    private static char[] strbuf = {};
    private static int branchCounter = 0;
    private static int branchSeed = 1;

    public FunctionCallExpression(Expression target, String name, List<Expression> argumentList, List<Expression> argumentsWithoutExpressions, SourceLocation sourceLocation) {
        super(name, argumentsWithoutExpressions, sourceLocation);
        this.target = target;
        // toArray copies the list into a new array, so later edits to the caller's list don't
        // reach this node.
        if (argumentList != null) {
            this.argExpressions = new Expression[argumentList.size()];
            argumentList.toArray(this.argExpressions);
        }
    }

    @Override
    public final EvalResult evaluate(ActionTarget source, BridgeCall context) {
        // Arguments are evaluated before the target is resolved, and every dispatch branch below
        // reuses this one list.
        List<Object> arguments = evaluateArgs(source, context);
        // This special target skips resolving the target entirely and looks the function up by
        // name in the registry table.
        if ((this.target instanceof ErrorKey) && ((ErrorKey) this.target).getName().equals(decode("", false, new int[]{}).intern())) {
            return context.getRegistry().getTable().get(getName()).invoke(source, context, arguments).toResult(false);
        }
        Object object = this.target.resolve(source, context).getValue();
        // Dispatch order matters: an object implementing several of these interfaces is handled by
        // the first one that matches.
        if (object instanceof FunctionInvoker) {
            return new EvalResult(((FunctionInvoker) object).invoke(getName(), arguments, context.getScope()));
        }
        if (object instanceof FunctionHandler) {
            context.getScope();
            return new EvalResult(((FunctionHandler) object).invoke(context, getName(), arguments, source));
        }
        if (object instanceof BridgeCall) {
            // Locking on the bridge object serializes calls made through the same BridgeCall
            // across threads.
            synchronized (object) {
                BridgeCall handler = (BridgeCall) object;
                ActionHandler action = handler.findHandler(getName());
                if (action != null) {
                    return action.invoke(handler.getTarget(), handler, arguments).toResult(false);
                }
                // With no handler registered under this name, the error is logged. Control then
                // falls through to the reflective lookup below instead of returning.
                Logger.logError(context.getLogTag(), decode("", false, new int[]{}).intern() + getName(), new NoSuchMethodException());
            }
        }
        try {
            // With type expressions the parameter types decide the overload. Without them the
            // method is matched against the evaluated argument values.
            Method method = this.argExpressions != null ? ArrayUtils.findMethodByTypes(object, getName(), evaluateArgTypes(this.argExpressions, source, context)) : ArrayUtils.findMethod(object, getName(), arguments);
            if (method == null) {
                // No matching method on the target: route the call with the target as first argument
                arguments.add(0, object);
                context.getScope();
                // The router receives the changed list, with the target object at index 0. add(0,
                // ...) requires evaluateArgs to return a modifiable list.
                return new EvalResult(context.getRouter().invoke(context, getName(), arguments, source));
            }
            // The arguments are passed positionally as an Object array to the found method.
            Object retVal = method.invoke(object, arguments.toArray());
            return new EvalResult(retVal);
        } catch (IllegalAccessException error) {
            Logger.logError(context.getLogTag(), decode("", false, new int[]{}).intern() + this, error);
            return null;
        } catch (IllegalArgumentException error2) {
            Logger.logError(context.getLogTag(), decode("", false, new int[]{}).intern() + this, error2);
            return null;
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Resolves each type expression in order and casts its value to Class; a value that is not a
     * Class fails the cast. For example, expressions resolving to String.class and int.class yield
     * [String.class, int.class].
     */
    private static List<Class> evaluateArgTypes(Expression[] argExpressions, ActionTarget source, BridgeCall context) {
        List<Class> args = new ArrayList<>();
        for (Expression argExpression : argExpressions) {
            branchCounter = (branchSeed + 99) % 128;
            args.add((Class) argExpression.resolve(source, context).getValue());
        }
        branchCounter = (branchSeed + 123) % 128;
        return args;
    }

    @Override
    public final String toString() {
        branchSeed = (branchCounter + 45) % 128;
        // The display uses the inherited argument values, not the type expressions; the type
        // expressions are rendered separately by argsToString.
        String displayStr = toDisplayString(getArgValues());
        branchCounter = (branchSeed + 11) % 128;
        return displayStr;
    }

    @Override
    final String toDisplayString(Object[] displayArgs) {
        // The layout is target, separator, name, the optional type section, then the joined
        // display arguments between two more decoded strings. A null target prints as null.
        String display = this.target + decode("", false, new int[]{}).intern() + getName() + argsToString() + decode("", false, new int[]{}).intern() + joinParts(displayArgs) + decode("", true, new int[]{}).intern();
        branchCounter = (branchSeed + 53) % 128;
        return display;
    }

    /**
     * Returns an empty string when no type expressions were given, so the type section drops out
     * of the display.
     */
    private String argsToString() {
        branchCounter = (branchSeed + 77) % 128;
        if (this.argExpressions != null) {
            return decode("", true, new int[]{}).intern() + joinParts(this.argExpressions) + decode("", false, new int[]{}).intern();
        }
        branchSeed = (branchCounter + 109) % 128;
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        branchCounter = (branchSeed + 87) % 128;
        if (this == obj) {
            return true;
        }
        // Inherited state is compared through super.equals before this class's own fields.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        FunctionCallExpression that = (FunctionCallExpression) obj;
        // Null-safe target comparison: a null target matches only another null target.
        if (this.target != null) {
            branchCounter = (branchSeed + 57) % 128;
            if (!this.target.equals(that.target)) {
                branchCounter = (branchSeed + 63) % 128;
                return false;
            }
        } else if (that.target != null) {
            return false;
        }
        if (this.argExpressions == null) {
            if (that.argExpressions != null) {
                branchCounter = (branchSeed + 41) % 128;
                return false;
            }
            branchCounter = (branchSeed + 39) % 128;
            return true;
        }
        return this.argExpressions.equals(that.argExpressions);
    }

    @Override
    public final int hashCode() {
        int result;
        // The inherited hash, the target hash and the array hash are combined with the 31
        // multiplier. For example, super 1, target 2 and args 3 give (31+2)*31+3 = 1026.
        int result2 = super.hashCode() * 31;
        if (this.target != null) {
            branchSeed = (branchCounter + 71) % 128;
            result = this.target.hashCode();
            branchCounter = (branchSeed + 85) % 128;
        } else {
            result = 0;
        }
        int argsHash = 0;
        if (this.argExpressions != null) {
            argsHash = this.argExpressions.hashCode();
            branchSeed = (branchCounter + 17) % 128;
        }
        return ((result2 + result) * 31) + argsHash;
    }

    /**
     * Same slice, rotate, reverse and shift routine as in BinaryExpression, but reading this
     * class's strbuf.
     */
    private static String decode(String str, boolean reverse, int[] params) {
        try {
            byte[] bits = (byte[]) (str != null ? str.getBytes("") : str);
            String result;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = strbuf;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions escape decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
