// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of RemoveBgViewModel.java; see README.
        com.bumptech.glide.d_2.j0(DetectionResult.INSTANCE);
