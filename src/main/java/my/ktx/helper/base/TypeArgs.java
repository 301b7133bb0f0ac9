/*
 * Finds the ViewModel and ViewBinding classes among the generic arguments a subclass passes to its
 * base class, and inflates the binding by reflection. find walks up the class chain looking for
 * the first argument that matches. inflate calls find with ViewBinding and then invokes the
 * binding's static inflate method.
 */
package my.ktx.helper.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 从子类声明的泛型参数里找出 ViewModel 与 ViewBinding 的类，并用 inflate 创建 ViewBinding
 */
final class TypeArgs {

    private TypeArgs() {
    }

    /**
     * 沿父类向上，取第一个是 base 子类的泛型实参
     */
    @SuppressWarnings("unchecked")
    static <T> Class<T> find(Class<?> cls, Class<?> base) {
        // Starts at the runtime class and climbs until Object. For example, with MyFragment
        // extends BaseVbFragment<MainVm, MainBinding>, the first step already sees both arguments.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only concrete classes count and type variables are skipped. The first
                    // argument assignable to base wins, so declaration order decides when two
                    // arguments match.
                    if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                        return (Class<T>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException(cls.getName() + " declares no " + base.getSimpleName() + " type argument");
    }

    /**
     * 调用 XxxBinding.inflate(inflater, parent, false)
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        Class<VB> cls = find(owner, ViewBinding.class);
        try {
            // The method is static, so the receiver is null. attachToParent is false, which leaves
            // adding the root view to the caller.
            return (VB) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + cls.getName(), e);
        }
    }
}
