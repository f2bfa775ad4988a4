/*
 * Rewrites Forge's SplashProgress class as it loads: every start method with descriptor ()V is
 * emptied down to a single RETURN, and the class is written back out. Other class names, and null
 * bytes, come back as the same array without being parsed.
 */
package ru.ixvolio.photon.bloader.patch;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Makes Forge's own loading screen return from start() at once, so it never takes the display
 * from this mod's screen. Every other class comes back unchanged.
 */
public class CPGTransformer implements IClassTransformer {
    private static final String SPLASH = "cpw.mods.fml.client.SplashProgress";

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // The match is on transformedName, not name.
        if (basicClass == null || !SPLASH.equals(transformedName)) return basicClass;

        ClassNode classNode = new ClassNode();
        new ClassReader(basicClass).accept(classNode, 0);
        for (MethodNode method : classNode.methods) {
            if (method.name.equals("start") && method.desc.equals("()V")) {
                method.instructions.clear();
                // The try/catch blocks and local variable tables point at labels in the removed
                // code, so they are dropped along with it.
                method.tryCatchBlocks.clear();
                method.localVariables = null;
                method.instructions.add(new InsnNode(Opcodes.RETURN));
            }
        }
        // COMPUTE_MAXS recomputes max stack and max locals for the new body. A lone RETURN has no
        // branch targets, so it needs no stack map frames.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        classNode.accept(writer);
        return writer.toByteArray();
    }
}
